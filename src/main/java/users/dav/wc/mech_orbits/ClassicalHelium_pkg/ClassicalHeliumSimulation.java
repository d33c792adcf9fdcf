package users.dav.wc.mech_orbits.ClassicalHelium_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

/**
 * Joins the model and its view; the simulation is left reset and paused. When an applet made the
 * model and a window name is given, that window's contents show inside the applet.
 */
class ClassicalHeliumSimulation extends Simulation {

	public ClassicalHeliumSimulation(ClassicalHelium _model, String _windowName, Frame _theFrame, URL _codeBaseURL, boolean _embedded) {
		super(_model);
		_model._simulation = this;
		setView(new ClassicalHeliumView(this, _windowName, _theFrame));
		// Only an applet-made model with a window name moves that window's contents into the
		// applet. Otherwise the window stays as the view built it.
		if (_model.__theApplet != null && _windowName != null) {
			_model.__theApplet.getContentPane().add(_model._view.getComponent(_windowName));
		}
		reset();
	}

	/**
	 * This name has to match the view's main window element.
	 */
	public String getMainWindow() { return "mainWindow"; }
}
