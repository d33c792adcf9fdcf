// Example host for ClassicalHeliumApplet: no applet viewer comes with Java 17, so this frame does
// the host's part. Run after the build: java -cp target/classes examples/AppletHost.java
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import users.dav.wc.mech_orbits.ClassicalHelium_pkg.ClassicalHelium;
import users.dav.wc.mech_orbits.ClassicalHelium_pkg.ClassicalHeliumApplet;

public class AppletHost {
  public static void main(String[] args) throws Exception {
    // Both getCodeBase and getDocumentBase return this folder, which is resolved against the
    // working directory, so the command has to be run from the project root.
    URL codeBase = new File("target/classes/").toURI().toURL();
    ClassicalHeliumApplet applet = new ClassicalHeliumApplet();
    // The stub answers every parameter with null and gives no applet context, so the applet runs
    // on its defaults.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("Classical Helium applet");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // JFrame runs window listeners before its default close operation, so stop and destroy finish
    // before EXIT_ON_CLOSE ends the process.
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    // init runs after frame.add, so the applet can already find this frame as its window ancestor.
    applet.init();
    applet.start();
    // The frame takes the size the model reports for its applet rather than a packed size.
    frame.setSize(ClassicalHelium._getEjsAppletDimension());
    frame.setVisible(true);
  }
}
