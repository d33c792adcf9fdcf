/*
 * Tests of the Classical Helium simulation drive it the way a user would, through its Swing view,
 * and then check the model's fields or pixels of the painted plotting panel. Most tests build a
 * model with start() and act on the event thread through edt(). Tests that let the simulation play
 * sleep so the timer can run frames, then pause it. closeWindows runs after each test, pausing the
 * last model and disposing every window so that frames and timers don't carry over into the next
 * test. find walks the component tree to reach widgets that no field names.
 */
package users.dav.wc.mech_orbits.ClassicalHelium_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class ClassicalHeliumTest {
	private ClassicalHelium model;

	@AfterEach
	void closeWindows() throws Exception {
		// Running on the event thread means no timer frame can run between the pause and the
		// disposal; model stays null in tests that never call start().
		edt(() -> {
			if (model != null) model._pause();
			for (Window window : Window.getWindows()) window.dispose();
		});
	}

	/**
	 * invokeAndWait blocks until the action ends and rethrows anything it throws wrapped in
	 * InvocationTargetException, so a failed assertion inside still fails the test.
	 */
	static void edt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

	/**
	 * This is a depth-first search: it returns the component itself when it matches, otherwise the
	 * first match among its children in order, and null when nothing matches.
	 */
	static <T> T find(Component component, Class<T> type) {
		if (type.isInstance(component)) return type.cast(component);
		if (component instanceof Container) for (Component child : ((Container) component).getComponents()) {
			T found = find(child, type);
			if (found != null) return found;
		}
		return null;
	}

	/** Paints the panel as the screen would, so that its transform is the one a user sees. */
	static BufferedImage paint(PlottingPanel2D panel) {
		// The panel must already be laid out, because a width or height of 0 makes the
		// BufferedImage constructor throw.
		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		panel.paint(image.getGraphics());
		return image;
	}

	static int pixel(BufferedImage image, PlottingPanel2D panel, double x, double y) {
		// World coordinates go through the transform that paint set, and the alpha byte is dropped
		// so the result matches Color.getRGB() & 0xffffff (magenta gives 0xff00ff).
		return image.getRGB((int) panel.xToPix(x), (int) panel.yToPix(y)) & 0xffffff;
	}

	ClassicalHelium start() {
		model = new ClassicalHelium(new String[0]);
		return model;
	}

	static void enter(JTextField field, String text) {
		field.setText(text);
		// postActionEvent fires the field's action listeners as Enter would; setText alone is not
		// read, as the dtField test shows.
		field.postActionEvent();
	}

	@Test
	void mainOpensTheWindowWithBothElectrons() throws Exception {
		ClassicalHelium.main(new String[0]);
		edt(() -> {
			JFrame frame = null;
			// Frames from earlier tests are disposed and no longer visible, so only the one that
			// main opened matches.
			for (Frame each : Frame.getFrames()) if (each.isVisible() && "Classical Helium".equals(each.getTitle())) frame = (JFrame) each;
			assertNotNull(frame);
			PlottingPanel2D panel = find(frame, PlottingPanel2D.class);
			BufferedImage image = paint(panel);
			// At reset electron 1 sits at (3,0) drawn in magenta and electron 2 at (1,0) drawn in
			// cyan.
			assertEquals(Color.MAGENTA.getRGB() & 0xffffff, pixel(image, panel, 3, 0));
			assertEquals(Color.CYAN.getRGB() & 0xffffff, pixel(image, panel, 1, 0));
		});
	}

	@Test
	void argumentsSetLookAndFeelAndLauncherMode() throws Exception {
		try {
			System.setProperty("org.osp.launcher", "true");
			ClassicalHelium._common_initialization(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", "Nimbus" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			assertTrue(org.opensourcephysics.display.OSPRuntime.isLauncherMode());
		} finally {
			System.clearProperty("org.osp.launcher");
			UIManager.setLookAndFeel(new javax.swing.plaf.metal.MetalLookAndFeel());
		}
	}

	@Test
	void playRunsUntilPausedAndTheButtonShowsTheOtherAction() throws Exception {
		start();
		edt(() -> assertTrue(model._view.startStopButton.getIcon().toString().endsWith("play.gif")));
		edt(() -> model._view.startStopButton.doClick());
		Thread.sleep(600);
		edt(() -> {
			assertTrue(model._simulation.isPlaying());
			assertTrue(model._view.startStopButton.getIcon().toString().endsWith("pause.gif"));
			model._view.startStopButton.doClick();
		});
		// Pausing happened inside the previous invokeAndWait, so no later frame can change t or
		// the trail.
		double t = model.t;
		int points = model._view.trail1.getNumberOfPoints();
		assertTrue(t > 0.5, "t=" + t);
		assertTrue(points > 2);
		Thread.sleep(300);
		// An update with no step in between leaves t alone and adds no duplicate trail point.
		edt(() -> model._simulation.updateAfterModelAction());
		assertEquals(t, model.t);
		assertEquals(points, model._view.trail1.getNumberOfPoints(), "a repeated point is left out");
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void stepButtonAdvancesOneStep() throws Exception {
		start();
		edt(() -> model._view.stepButton.doClick());
		// One click is one step of the default dt 0.05 from t = 0.
		assertEquals(0.05, model.t, 1e-12);
		assertNotEquals(0.0, model.y1);
		// The tolerance allows for the field showing t in a formatted, rounded form.
		assertEquals(model.t, Double.parseDouble(model._view.tField.getText()), 1e-3);
	}

	@Test
	void resetTimeRestartsFromTheInitialValues() throws Exception {
		start();
		edt(() -> {
			for (int i = 0; i < 10; i++) model._view.stepButton.doClick();
			model._view.resetTimeButton.doClick();
		});
		// The order is x1, y1, vx1, vy1, x2, y2, vx2, vy2, t: ten steps are undone and the trail
		// keeps only its starting point.
		assertArrayEquals(new double[] { 3, 0, 0, 0.4, 1, 0, 0, -1, 0 },
				new double[] { model.x1, model.y1, model.vx1, model.vy1, model.x2, model.y2, model.vx2, model.vy2, model.t });
		assertEquals(1, model._view.trail1.getNumberOfPoints());
	}

	@Test
	void resetRestoresTheStartStateAndTheFields() throws Exception {
		start();
		edt(() -> {
			enter(model._view.dtField, "0.1");
			enter(model._view.x2Field, "1.5");
			model._view.stepButton.doClick();
			model._view.resetButton.doClick();
		});
		// A full reset also undoes both entered values: dt returns to 0.05 and x2Initial to 1.
		assertArrayEquals(new double[] { 3, 0.4, 1, -1, 0, 0.05, 3, 1 },
				new double[] { model.x1, model.vy1, model.x2, model.vy2, model.t, model.dt, model.x1Initial, model.x2Initial });
		assertEquals("1.0", model._view.x2Field.getText());
		assertEquals("0.05", model._view.dtField.getText());
		assertEquals(1, model._view.trail2.getNumberOfPoints());
	}

	@Test
	void dtFieldKeepsTheUsersTextUntilEnterAndRefusesText() throws Exception {
		start();
		edt(() -> {
			model._view.dtField.setText("0.1");
			model._view.stepButton.doClick();
			// The field is blocked while edited, so the step neither overwrites its text nor
			// changes dt.
			assertEquals("0.1", model._view.dtField.getText(), "the running simulation does not overwrite it");
			assertEquals(0.05, model.dt);
			model._view.dtField.postActionEvent();
			assertEquals(0.1, model.dt);
			// The earlier step had brought t to 0.05; accepting a new dt sets it back to 0.
			assertEquals(0.0, model.t, "time resets");
			enter(model._view.dtField, "abc");
			assertEquals(0.1, model.dt);
			// Text that can't be parsed leaves dt at 0.1 and only recolours the field.
			assertNotEquals(Color.WHITE, model._view.dtField.getBackground());
		});
	}

	@Test
	void initialValueFieldRestartsTheOrbitFromIt() throws Exception {
		start();
		edt(() -> {
			// After five steps, entering x1 restarts from x1 = 2 at t = 0, so one more step gives
			// t = 0.05, x1 near 2 and two trail points.
			for (int i = 0; i < 5; i++) model._view.stepButton.doClick();
			enter(model._view.x1Field, "2");
			model._view.stepButton.doClick();
		});
		assertEquals(2, model.x1Initial);
		assertEquals(0.05, model.t, 1e-12);
		assertEquals(2, model.x1, 0.01);
		assertEquals(2, model._view.trail1.getNumberOfPoints());
	}

	@Test
	void draggingAnElectronPausesMovesItAndClearsTheTrails() throws Exception {
		start();
		model._play();
		Thread.sleep(300);
		edt(() -> {
			PlottingPanel2D panel = model._view.orbitPanel;
			// Painting first sets the transform that xToPix uses to find the electron's pixel.
			paint(panel);
			int x = (int) panel.xToPix(model.x1), y = (int) panel.yToPix(model.y1);
			int toX = (int) panel.xToPix(-2), toY = (int) panel.yToPix(2);
			// A press on the electron pauses the simulation before any drag happens.
			mouse(panel, MouseEvent.MOUSE_PRESSED, x, y);
			assertTrue(model._simulation.isPaused());
			mouse(panel, MouseEvent.MOUSE_DRAGGED, toX, toY);
			assertEquals(-2, model.x1, 0.1);
			assertEquals(2, model.y1, 0.1);
			mouse(panel, MouseEvent.MOUSE_RELEASED, toX, toY);
			// Releasing the mouse clears both trails down to their current point.
			assertEquals(1, model._view.trail1.getNumberOfPoints());
			assertEquals(1, model._view.trail2.getNumberOfPoints());
			model._step();
			// The next step starts from the dragged position rather than from the old orbit.
			assertEquals(-2, model.x1, 0.1);
		});
	}

	static void mouse(Component component, int id, int x, int y) {
		component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	void modelPaneRunsInTheCallersFrame() throws Exception {
		JFrame frame = new JFrame();
		JComponent pane = ClassicalHelium.getModelPane(new String[0], frame);
		edt(() -> {
			frame.add(pane);
			frame.pack();
			frame.setVisible(true);
			// The first button in depth-first order is clicked, and the test relies on it starting
			// the motion so that m1 leaves (3,0) within 400 ms.
			find(pane, JButton.class).doClick();
		});
		Thread.sleep(400);
		edt(() -> {
			PlottingPanel2D panel = find(pane, PlottingPanel2D.class);
			assertNotEquals(Color.MAGENTA.getRGB() & 0xffffff, pixel(paint(panel), panel, 3, 0), "m1 has moved");
		});
	}

	@Test
	void appletBuildsTheSimulationInsideItselfAndStopEndsIt() throws Exception {
		ClassicalHeliumApplet applet = new ClassicalHeliumApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return getCodeBase(); }
			// The code base is the class path root, which stands in for the build's class folder.
			public URL getCodeBase() { return ClassicalHeliumApplet.class.getResource("/"); }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		JFrame frame = new JFrame();
		frame.add(applet);
		applet.init();
		assertNotNull(find(applet.getContentPane(), PlottingPanel2D.class));
		// Once stopped, the simulation has ended, so a later play leaves it not playing.
		applet.stop();
		applet._simulation.play();
		assertFalse(applet._simulation.isPlaying());
		frame.dispose();
	}

	@Test
	void descriptionPagesFallBackToTheDefaultAndIgnoreUnknownLanguages() {
		// A "_default_" page answers any language without its own entry, while a page registered
		// under an unknown language name is ignored, so "Unknown" has no page at all.
		ClassicalHelium._addHtmlPageInfo("Test", "_default_", "Test", "default.html");
		ClassicalHelium._addHtmlPageInfo("Test", "es", "Prueba", "es.html");
		ClassicalHelium._addHtmlPageInfo("Unknown", "no such language", "Test", "unknown.html");
		assertEquals(LocaleItem.getLocaleItem("es"), ClassicalHelium._getHtmlPageClassInfo("Test", LocaleItem.getLocaleItem("es")).getLocaleItem());
		assertTrue(ClassicalHelium._getHtmlPageClassInfo("Test", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
		assertNull(ClassicalHelium._getHtmlPageClassInfo("Unknown", LocaleItem.getLocaleItem("fr")));
	}

	@Test
	void solverErrorOpensOneDialogAndCancelPauses() throws Exception {
		start();
		edt(() -> {
			// At reset y1 is 0, so x1 = 0 puts electron 1 on the nucleus at the origin, where the
			// -2/r term of energy() has a zero denominator; the test expects the solver to report
			// an error.
			enter(model._view.x1Field, "0");
			model._play();
		});
		// The loop fails if more than one dialog is showing, because the timer must not start a
		// second frame while the first dialog is open.
		Thread.sleep(1000);
		JDialog dialog = null;
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && window instanceof JDialog) {
				assertNull(dialog, "no second dialog behind the first");
				dialog = (JDialog) window;
			}
		}
		assertEquals(Simulation.getEjsString("Error"), dialog.getTitle());
		JOptionPane pane = find(dialog, JOptionPane.class);
		// Setting the option pane's value closes its dialog, and the test expects Cancel to pause
		// the simulation.
		edt(() -> pane.setValue(JOptionPane.CANCEL_OPTION));
		Thread.sleep(300);
		assertFalse(dialog.isShowing());
		assertTrue(model._simulation.isPaused());
	}

	static double energy(ClassicalHelium m) {
		// Unit masses, a nucleus of charge 2 at the origin and electrons of charge 1 give this
		// energy: at reset it is (0.16 + 1)/2 - 2/3 - 2/1 + 1/2 ≈ -1.587.
		return (m.vx1 * m.vx1 + m.vy1 * m.vy1 + m.vx2 * m.vx2 + m.vy2 * m.vy2) / 2 - 2 / Math.hypot(m.x1, m.y1)
				- 2 / Math.hypot(m.x2, m.y2) + 1 / Math.hypot(m.x2 - m.x1, m.y2 - m.y1);
	}

	@Test
	void theDefaultSolverKeepsTheEnergy() throws Exception {
		start();
		double start = energy(model);
		edt(() -> { for (int i = 0; i < 400; i++) model._step(); });
		// 400 steps of 0.05 reach t = 20.
		assertEquals(20, model.t, 1e-9);
		assertEquals(start, energy(model), 1e-4);
	}

	@Test
	void everySolverNameLoadsItsClassAndIntegratesTheOrbits() throws Exception {
		start();
		// Each row holds a solver's display name, its class name under ode_solvers and its energy
		// tolerance after 20 steps; Euler needs the loosest tolerance, 0.5.
		String[][] solvers = { { "Euler", "rk.Euler", "0.5" }, { "Euler-Richardson", "rk.EulerRichardson", "0.05" },
				{ "Runge-Kutta", "rk.RK4", "1e-4" }, { "Bogacki-Shampine", "rk.BogackiShampine23", "1e-5" },
				{ "Cash-Karp", "rk.CashKarp45", "1e-5" }, { "Fehlberg 8", "rk.Fehlberg8", "1e-5" },
				{ "Fehlberg 7(8)", "rk.Fehlberg78", "1e-5" }, { "Dormand-Prince 5", "rk.Dopri5", "1e-5" },
				{ "Dopri 853", "rk.Dopri853", "1e-5" }, { "Radau", "rk.Radau5", "1e-4" },
				{ "Velocity Verlet", "symplectic.VelocityVerlet", "0.05" } };
		edt(() -> {
			for (String[] solver : solvers) {
				model._reset();
				assertEquals("org.opensourcephysics.numerics.ode_solvers." + solver[1], model._setSolverClass("Equations", solver[0]));
				double start = energy(model);
				for (int i = 0; i < 20; i++) model._step();
				// 20 steps of 0.05 reach t = 1, and x2 must have moved away from its initial value
				// of 1.
				assertEquals(1, model.t, 1e-9, solver[0]);
				assertNotEquals(1.0, model.x2, solver[0]);
				assertEquals(start, energy(model), Double.parseDouble(solver[2]), solver[0]);
			}
		});
		// An unknown solver name or an unknown ODE page name gives null.
		assertNull(model._setSolverClass("Equations", "no such solver"));
		assertNull(model._setSolverClass("No such ODE", "RK4"));
	}

	@Test
	void aDisabledPageFreezesTheMotion() throws Exception {
		start();
		edt(() -> {
			// With the Equations page disabled, a step advances neither the state nor t.
			model._setPageEnabled("Equations", false);
			model._step();
			assertEquals(3, model.x1);
			assertEquals(0, model.t);
			model._setPageEnabled("Equations", true);
			model._step();
			assertEquals(0.05, model.t, 1e-12);
		});
	}
}
