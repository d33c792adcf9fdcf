/*
 * Applet entry that adds resource search paths and the help page, then builds the model either in
 * the parent frame's "mainWindow" or with no window name when there is no parent frame. Reset,
 * initialise and stop are forwarded to the model and its simulation.
 */
package users.dav.wc.mech_orbits.ClassicalHelium_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ClassicalHeliumApplet extends org.colos.ejs.library.LauncherApplet {
	static { OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadExportTool = false; }
	public void init()	{
		super.init();
		ResourceLoader.addAppletSearchPath("/users/dav/wc/mech_orbits/");
		ResourceLoader.addSearchPath(getCodeBase()+ClassicalHelium._getModelDirectory());
		ResourceLoader.addSearchPath(ClassicalHelium._getModelDirectory());
	    ClassicalHelium._addHtmlPageInfo("Classical Helium", "_default_", "Classical Helium", "/users/dav/wc/mech_orbits/ClassicalHelium/ClassicalHelium.html");
		if (getParentFrame()!=null) {
			_model = new ClassicalHelium("mainWindow", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new ClassicalHelium(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initMoodle();
	}
	public void _reset()	{ _model._reset();	}
	public void _initialize()	{ _model._initialize(); }
	public void stop() { _model.getSimulation().onExit(); }
}
