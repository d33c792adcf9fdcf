/*
 * Stand-in for the simulation library's run loop, written for this program from its callers.
 * Frames run on the Swing event thread, about 20 a second, while playing.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.Timer;

public abstract class Simulation {
  private static final ResourceBundle EJS_STRINGS = ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");
  private static String pathToLibrary;
  private final Model model;
  private final Timer timer = new Timer(50, e -> runFrame());
  private View view;
  private boolean playing, ended;

  protected Simulation(Model model) { this.model = model; }

  protected void setView(View view) { this.view = view; }

  public abstract String getMainWindow();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public static String getEjsString(String key) { return EJS_STRINGS.getString(key); }

  public Model getModel() { return model; }
  public boolean isPlaying() { return playing; }
  public boolean isPaused() { return !playing; }

  /** The model's translation of key, else the default. */
  public String translateString(String key, String defaultValue) {
    return Model.__translatorUtil == null ? defaultValue : Model.__translatorUtil.getString(key, defaultValue);
  }

  /** ClassicalHelium reads every argument it knows itself: nothing is left to do here. */
  public void processArguments(String[] args) { }

  /** There is no course server to connect to here: nothing is done. */
  public void initMoodle() { }

  public void play() {
    if (ended) return;
    playing = true;
    timer.start();
  }

  public void pause() {
    playing = false;
    timer.stop();
  }

  /**
   * The timer coalesces its events: no frame starts while another is in progress, even when a
   * dialog of the solver pumps events.
   */
  private void runFrame() {
    if (!playing) return;
    for (int i = 0; i < model._getPreferredStepsPerDisplay() && playing; i++) model._stepModel();
    updateAfterModelAction();
  }

  public void step() {
    model._stepModel();
    updateAfterModelAction();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
  }

  public void initialize() {
    model._initializeModel();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void setEnded() {
    pause();
    ended = true;
  }

  public void onExit() {
    setEnded();
    model._freeMemory();
    Component main = view.getComponent(getMainWindow());
    if (main instanceof Window) ((Window) main).dispose();
  }
}
