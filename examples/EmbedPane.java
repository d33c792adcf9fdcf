// Example caller of ClassicalHelium.getModelPane: the simulation runs inside the caller's own
// frame. Run after the build: java -cp target/classes examples/EmbedPane.java
import javax.swing.JFrame;

import users.dav.wc.mech_orbits.ClassicalHelium_pkg.ClassicalHelium;

public class EmbedPane {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Classical Helium in a frame of the caller's");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // The arguments go to the model. The returned pane is placed in this frame rather than in a
    // window of the model's own.
    frame.add(ClassicalHelium.getModelPane(args, frame));
    frame.pack();
    frame.setVisible(true);
  }
}
