/*
 * Integrates the planar motion of two bodies, each pulled toward a fixed centre at the origin by
 * an inverse-square force of strength 2 and pushed apart from each other by a unit inverse-square
 * force. The public fields x1 through vy2 and t are the shared state. The inner ODE class packs
 * them into a nine-slot array, hands it to an adaptive event solver and copies the advanced values
 * back after each step. Static setup registers resource paths and a help page before construction.
 * The simulation then drives _resetModel, _initializeModel and _stepModel, while GUI handlers
 * pause, step, reset or rewind the motion to its stored starting values.
 */
package users.dav.wc.mech_orbits.ClassicalHelium_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.CashKarp45;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class ClassicalHelium extends Model  {
	public ClassicalHeliumSimulation _simulation = null;
	public ClassicalHeliumView _view = null;
	public ClassicalHelium _model = this;
	/**
	 * Registers a help page for a class and language. The class's set is created before the
	 * language is checked, so an unknown language leaves an empty set registered and adds nothing.
	 */
	public static void _addHtmlPageInfo(String clsName, String language, String key, String link) {
	   Set<HtmlPageInfo> set = __htmlPagesMap.get(clsName);
	   if (set==null) {
	      set = new HashSet<HtmlPageInfo>();
	      __htmlPagesMap.put(clsName, set);
	      }
	   LocaleItem item = LocaleItem.getLocaleItem(language);
	   if (item==null) return;
	   set.add(new HtmlPageInfo(item, key, link));
	   return;
	   }
	/**
	 * Returns the page whose locale equals item. Failing that, it returns the one marked as
	 * default (the last such seen in iteration), or null when there is none or the class was never
	 * registered.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String clsName, LocaleItem item) {
	   Set<HtmlPageInfo> set = __htmlPagesMap.get(clsName);
	   if (set==null) return null;
	   HtmlPageInfo defaultInfo = null;
	   Iterator<HtmlPageInfo>  it = set.iterator();
	   while(it.hasNext()) {
	         HtmlPageInfo hpi = it.next();
	         if (hpi.getLocaleItem().isDefaultItem()) defaultInfo = hpi;
	         if (hpi.getLocaleItem().equals(item)) return hpi;
	         }
	   return defaultInfo;
	   }
	public HtmlPageInfo _getHtmlPageInfo(String clsName, LocaleItem item) {
		return _getHtmlPageClassInfo(clsName, item);
	}
  public static String _getEjsModel() { return "/users/dav/wc/mech_orbits/ClassicalHelium.xml";	}
	public static String _getModelDirectory()	{ return "users/dav/wc/mech_orbits/";	}
  public static Dimension _getEjsAppletDimension() { return new Dimension( 589 , 579 ); }
	public static Set<String> _getEjsResources() {
		Set<String> DependentResources = new HashSet<String>();
		DependentResources.add("/users/dav/wc/mech_orbits/ClassicalHelium/ClassicalHelium.html");
		DependentResources.add("/users/dav/wc/mech_orbits/ClassicalHelium/ClassicalHelium.html");
		DependentResources.add("/users/dav/wc/mech_orbits/ClassicalHelium/he_acceleration_eqn.gif");
		DependentResources.add("/users/dav/wc/mech_orbits/ClassicalHelium/helium.jpg");
		return DependentResources;
	}
	/**
	 * Reads launcher flags and system properties, sets the look and feel, search path and default
	 * screen, and registers the help page; it returns true on every path.
	 */
	public static boolean _common_initialization(String[] args) { 
        String lookAndFeel = null; boolean decorateFrames = true;
        // Each "-_lookAndFeel" flag consumes the next argument as its value; as the last argument
        // it has no value and is ignored.
        if (args!=null) for (int k=0; k<args.length; k++) { 
        	if (args[k].equals("-_lookAndFeel")) { k++; if (k<args.length) lookAndFeel = args[k]; }
        	else if (args[k].equals("-_decorateWindows")) { decorateFrames = true; }
        	else if (args[k].equals("-_doNotDecorateWindows")) { decorateFrames = false; }
        }
        if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateFrames, lookAndFeel);
        ResourceLoader.addSearchPath(ClassicalHelium._getModelDirectory());
        boolean pathFound = false, ejsPrompted = false;
        // System.getProperty can throw a SecurityException in restricted environments, so each
        // property read is wrapped and a failure leaves the defaults in place.
        try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception e) { }
        try { 
           if (System.getProperty("osp_ejs")!=null) {
         	  ejsPrompted = true;
               pathFound = true; 
               Simulation.setPathToLibrary("/Users/sampleuser/Documents/Sample College/Work Study/Fall 2013/EJS_5.0 beta/bin/config/"); 
        	}
        } catch (Exception e) { pathFound = false; }
        try {
           // A missing or non-numeric "screen" property makes parseInt throw, and the default
           // screen is then left unchanged.
           int screen = Integer.parseInt(System.getProperty("screen"));
           EjsControl.setDefaultScreen(screen); 
        } catch(Exception exc) { /* ignore */ }
        if (!pathFound) Simulation.setPathToLibrary("/Users/sampleuser/Documents/Sample College/Work Study/Fall 2013/EJS_5.0 beta/bin/config/");
  	    _addHtmlPageInfo("Classical Helium", "_default_", "Classical Helium", "/users/dav/wc/mech_orbits/ClassicalHelium/ClassicalHelium.html");		return true;  }
	public static void main(String[] _theArgs) { 
           if (!_common_initialization(_theArgs)) {
              if (OSPRuntime.isLauncherMode()) return;			  else System.exit(-1);		}
           new ClassicalHelium(_theArgs); 
        }
	/**
	 * Builds the model embedded in the given frame under the window name "mainWindow" and returns
	 * that window's component from the view, or null if initialisation reports failure.
	 */
	public static javax.swing.JComponent getModelPane(String[] _theArgs, javax.swing.JFrame _theFrame) { 
           if (!_common_initialization(_theArgs)) {  return null; }
		   ClassicalHelium _model = new ClassicalHelium("mainWindow", _theFrame, null, null, _theArgs, true); 
		   return (javax.swing.JComponent) _model._getView().getComponent("mainWindow");
        }
	public ClassicalHelium() { this(null, null, null, null, null, false); }
	public ClassicalHelium(String[] _theArgs) { this(null, null, null, null, _theArgs, true); }
	/**
	 * Control windows stay hidden while the simulation and its view are built, and are allowed to
	 * show afterwards. The arguments and applet are stored first so the simulation can process
	 * them straight after construction.
	 */
	public ClassicalHelium(String _windowName, Frame _theFrame, java.net.URL _codeBaseURL, LauncherApplet _theApplet, String[] _theArgs, boolean _embedded) { 
        ControlWindow.setKeepHidden(true); 
        __theArguments = _theArgs;
        __theApplet = _theApplet;
        java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
        if (_nf instanceof java.text.DecimalFormat) ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
        _simulation = new ClassicalHeliumSimulation(this, _windowName, _theFrame, _codeBaseURL, _embedded);
        _simulation.processArguments(_theArgs);
        ControlWindow.setKeepHidden(false);
    }
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() {return _getModelDirectory();}
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() {	return 5; }
	/**
	 * Restores every state variable and the stored initial conditions, then replaces the ODE
	 * object. Its constructor registers it under "Equations", overwriting the previous entry in
	 * _privateOdesList.
	 */
	public void _resetModel()	{
	_isEnabled_evolution1 = true;
		x1 = 3.0;		y1 = 0.0;		vx1 = 0.0;		vy1 = 0.4;
		x2 = 1.0;		y2 = 0.0;		vx2 = 0.0;		vy2 = -1.0;
		t = 0.0;		dt = 0.05;		x1Initial = 3.0;
		vy1Initial = 0.4;		x2Initial = 1.0;		vy2Initial = -1.0;
		_ODEi_evolution1 = new _ODE_evolution1();
	}
	/**
	 * Each registered ODE copies the current fields into its state and reapplies dt, the
	 * tolerances and the step limits.
	 */
	public void _initializeSolvers()	{ for (EjsS_ODE _next : _privateOdesList.values()) _next.initializeSolver(); }
	public void _initializeModel() { 
		__shouldBreak = false;
		_initializeSolvers();
		}
	/**
	 * Requests a plain reinitialise on the next step. _resetSolvers instead requests a user
	 * reinitialise, which that step gives priority.
	 */
	public void _automaticResetSolvers()	{
	 _ODEi_evolution1.automaticResetSolver(); 
	}
	public void _resetSolvers()	{
	 _ODEi_evolution1.resetSolver(); 
	}
	/**
	 * Advances the equations by one step of dt when the page is enabled. The ODE writes the new
	 * positions, velocities and time back into the public fields.
	 */
	public void _stepModel() {
	__shouldBreak = false;
	if (_isEnabled_evolution1)  _ODEi_evolution1.step();
	if (__shouldBreak) return;
	}
	public void _updateModel() { 
		__shouldBreak = false;
	}
	public void _freeMemory()	{
	 getSimulation().setEnded(); _ODEi_evolution1 = null;
	 java.lang.System.gc();
	}
	/**
	 * A null name makes Hashtable.get throw, which is caught here to return null; an unknown name
	 * returns null directly.
	 */
	public EjsS_ODE _getODE(String _name) {
		try { return _privateOdesList.get(_name); }
		catch (Exception exc)	{ return null; }
	}
	/**
	 * A null or unknown name fails inside the try, so the method returns null.
	 */
	public InterpolatorEventSolver _getEventSolver(String _name) {
		try { return _privateOdesList.get(_name).getEventSolver(); }
		catch (Exception exc)	{ return null; }
	}
	public void _setSolverClass(String _name, Class<?> _solverClass) {
		try { _privateOdesList.get(_name).setSolverClass(_solverClass); }
		catch (Exception exc)	{ System.err.println("There is no ODE with this name "+_name); }
	}
	/**
	 * The null class name is checked before the lookup. An unknown ODE name fails in the lookup,
	 * is reported and returns null.
	 */
	public String _setSolverClass(String _name, String _solverClassName) {
		if (_solverClassName==null) { System.err.println("Null solver class name!"); return null; }
		try { return _privateOdesList.get(_name).setSolverClass(_solverClassName); }
		catch (Exception exc)	{ System.err.println("There is no ODE with this name "+_name); return null; }
	}
	/**
	 * Maps a page name to its ODE. It is filled by the _ODE_evolution1 constructor and read by the
	 * solver accessors and _initializeSolvers.
	 */
	protected Hashtable<String, EjsS_ODE> 	_privateOdesList = new Hashtable<String, EjsS_ODE>();
	public double  x1 = 3.0;
	public double  y1 = 0.0;
	public double  vx1 = 0.0;
	public double  vy1 = 0.4;
	public double  x2 = 1.0;
	public double  y2 = 0.0;
	public double  vx2 = 0.0;
	public double  vy2 = -1.0;
	public double  t = 0.0;
	public double  dt = 0.05;
	/**
	 * Starting values that resetTime copies back into x1, vy1, x2 and vy2; the remaining
	 * coordinates always restart at zero.
	 */
	public double  x1Initial = 3.0;
	public double  vy1Initial = 0.4;
	public double  x2Initial = 1.0;
	public double  vy2Initial = -1.0;
	/**
	 * Set by _setPageEnabled; when false, _stepModel skips the solver entirely.
	 */
	private boolean  _isEnabled_evolution1 = true;
	private _ODE_evolution1 _ODEi_evolution1;

	// Interface for evolution1
	private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
		private SolverEngine __solver = null; // Generic solver
		private InterpolatorEventSolver   __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true; // To initialize the solver if necessary
		private boolean __isEnabled = true;
		/**
		 * __mustReinitialize is raised when pushed fields differ from the array, on request or
		 * after an error. __mustUserReinitialize is raised only by resetSolver.
		 */
		private boolean __mustUserReinitialize = false, __mustReinitialize = true; // If the parameters of the solver have changed

		/**
		 * Defaults to the Cash-Karp 4/5 adaptive Runge-Kutta solver and registers under
		 * "Equations", replacing any previous instance.
		 */
		_ODE_evolution1()		{
			__solverClass = CashKarp45.class;
			__instantiateSolver();
			_privateOdesList.put("Equations", this);
		}
		public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
		public void setSolverClass(Class<?> _solverClass) { 
			__solverClass = _solverClass;
			__instantiateSolver();
		}
		/**
		 * Matches lowercase substrings in a fixed order, so the first hit wins. For example,
		 * "Dormand-Prince 8" contains "dorm" and "8" and maps to rk.Dopri853, while "Fehlberg
		 * 7(8)" maps to rk.Fehlberg78. Unmatched names print a message and return null.
		 */
		public String setSolverClass(String _solverClassName) { 
			String className = "org.opensourcephysics.numerics.ode_solvers.";
			String name = _solverClassName.trim().toLowerCase();
			if (name.indexOf("euler")>=0) { 
				if (name.indexOf("rich")>=0) className = className+"rk.EulerRichardson";
				else className = className+"rk.Euler";
			}
			else if (name.indexOf("verlet")>=0)  className = className+"symplectic.VelocityVerlet";
			else if (name.indexOf("runge")>=0)  className = className+"rk.RK4";
			else if (name.indexOf("rk4")>=0)  className = className+"rk.RK4";
			else if (name.indexOf("boga")>=0) className = className+"rk.BogackiShampine23";
			else if (name.indexOf("cash")>=0) className = className+"rk.CashKarp45";
			else if (name.indexOf("fehl")>=0) {
				if (name.indexOf("7")>=0) className = className+"rk.Fehlberg78";
				else className = className+"rk.Fehlberg8";
			}
			else if ((name.indexOf("dorm")>=0)||(name.indexOf("dopri")>=0)) {
				if (name.indexOf("8")>=0) className = className+"rk.Dopri853";
				else className = className+"rk.Dopri5";
			}
			else if (name.indexOf("radau")>=0) className = className+"rk.Radau5";
			else {
				System.err.println("There is no solver with this name "+name);
				return null;
			}
			try {
				setSolverClass(Class.forName(className));
				return className;
			} catch (Exception exc) { exc.printStackTrace(); }
			return className;
		}
		/**
		 * A fresh zeroed array makes __pushState flag a reinitialise whenever any field is
		 * nonzero. The new solver is wrapped in an event solver that calls back into this object,
		 * and __mustInitialize defers its setup to the next step.
		 */
		private void __instantiateSolver() { 
			__state = new double[9];
			__pushState();
			try { 
				__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
		        } catch (Exception e) { e.printStackTrace(); }
		     	__eventSolver = new InterpolatorEventSolver(__solver, this);
			__mustInitialize = true;
		}
		public void setEnabled(boolean _enable) { __isEnabled = _enable; }
		public double  getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
		public boolean isAccelerationIndependentOfVelocity() { 
			return false;
		}
		/**
		 * Configures the event solver with the current dt, a cap of 10000 internal steps, both
		 * tolerances at 1e-7, no events, no first-step estimate and exceptions disabled. Errors
		 * are therefore read through getErrorCode in __privateStep.
		 */
		public void initializeSolver() {
		    __pushState();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation (false);
			__eventSolver.setMaximumInternalSteps (10000);
			__eventSolver.removeAllEvents ();
			__eventSolver.setEstimateFirstStep (false);
			__eventSolver.setEnableExceptions (false);
			__eventSolver.setTolerances (0.0000001, 0.0000001);
			__mustReinitialize = true;
			__mustInitialize = false;
		}
		/**
		 * Copies the fields into the array in solver order and raises __mustReinitialize for any
		 * slot whose value changed. As a result, edits made outside the solver, such as dragging a
		 * body or resetTime, restart the integration from the new values.
		 */
		private void __pushState()	{ 
			int _ind = 0;
			if (__state[_ind]!=x1) __mustReinitialize = true;
			__state[_ind++] = x1;
			if (__state[_ind]!=vx1) __mustReinitialize = true;
			__state[_ind++] = vx1;
			if (__state[_ind]!=y1) __mustReinitialize = true;
			__state[_ind++] = y1;
			if (__state[_ind]!=vy1) __mustReinitialize = true;
			__state[_ind++] = vy1;
			if (__state[_ind]!=x2) __mustReinitialize = true;
			__state[_ind++] = x2;
			if (__state[_ind]!=vx2) __mustReinitialize = true;
			__state[_ind++] = vx2;
			if (__state[_ind]!=y2) __mustReinitialize = true;
			__state[_ind++] = y2;
			if (__state[_ind]!=vy2) __mustReinitialize = true;
			__state[_ind++] = vy2;
			if (__state[_ind]!=t) __mustReinitialize = true;
			__state[_ind++] = t;

		}
		public void resetSolver()	{ __mustUserReinitialize = true; }
		public void automaticResetSolver()	{ __mustReinitialize = true; }
		/**
		 * Unless errors are already ignored, prints the solver message and asks the user how to
		 * proceed. Yes ignores all later errors, Cancel pauses the simulation and No continues; in
		 * each case the solver is reinitialised on the next step.
		 */
		private void __errorAction()	{
			if (__ignoreErrors) return;
			System.err.println (__eventSolver.getErrorMessage ());
			int _option = JOptionPane.showConfirmDialog (_view.getComponent (_simulation.getMainWindow()),
				Simulation.getEjsString ("ODEError.Continue"),
				Simulation.getEjsString ("Error"),
				JOptionPane.YES_NO_CANCEL_OPTION);
			if (_option == JOptionPane.YES_OPTION)  __ignoreErrors = true;
			else if (_option == JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize = true;
		}
		public double step()	{ return __privateStep (false); }
		public double solverStep()	{ return __privateStep (true); }
		/**
		 * Returns 0 without moving anything when disabled or when dt is zero. Step size, limits
		 * and tolerances are reapplied on every call so a changed dt takes effect at once. A user
		 * reinitialise takes priority over a plain one and clears both flags.
		 */
		private double __privateStep (boolean _maxStep)	{
		    if  (!__isEnabled) return 0; 
		    if  (dt == 0)  return 0; 
			if  (__mustInitialize)  initializeSolver();
			__eventSolver.setStepSize (dt);
			__eventSolver.setInternalStepSize (dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(0.0000001, 0.0000001);
			__pushState();
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			} else if (__mustReinitialize) { 
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			}
			// solverStep requests maxStep and step requests step. Either way, the state array is
			// then read back into the fields in the same order it was pushed.
			double _returnValue = (_maxStep) ? __eventSolver.maxStep() : __eventSolver.step();
			int _ind = 0;
			x1 = __state[_ind++];
			vx1 = __state[_ind++];
			y1 = __state[_ind++];
			vy1 = __state[_ind++];
			x2 = __state[_ind++];
			vx2 = __state[_ind++];
			y2 = __state[_ind++];
			vy2 = __state[_ind++];
			t = __state[_ind++];
            if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return _returnValue;
		}
		public double[] getState() {	return __state;	}
		/**
		 * The last rate entry is first zeroed, then set to 1 below so t advances at unit rate.
		 * Distances are cubed for inverse-square forces: with dx=3, dy=4, r12mag=25 and r12mag3=125.
		 */
		public void getRate(double [] _state, double [] _rate)	{
			_rate[_rate.length-1] = 0; // Time rate
//Variable declarations
int _ind = -1;
// These locals shadow the outer fields, so the rate is computed from the state array the solver
// passes in, not from the displayed values.
double  x1  = _state[++_ind];
double  vx1  = _state[++_ind];
double  y1  = _state[++_ind];
double  vy1  = _state[++_ind];
double  x2  = _state[++_ind];
double  vx2  = _state[++_ind];
double  y2  = _state[++_ind];
double  vy2  = _state[++_ind];
double  t  = _state[++_ind]; 
double  dx , dy , r12mag , r12mag3 , r1mag , r1mag3 , a1x , a1y , r2mag , r2mag3 ;
			 // Compute the rate of change when it is not a constant
			dx  =  ( x2 )  -  ( x1 ) ;  //   displacement in x-direction
			dy  =  ( y2 )  -  ( y1 ) ;  //   displacement in y-direction  
			
			r12mag  =  ( ( dx * dx )  +  ( dy * dy ) ) ; // (distance between)^2
			r12mag3  =  ( Math.sqrt ( r12mag )  *  r12mag ) ; // (distance between)^3
			
			r1mag  =  ( ( x1 * x1 )  +  ( y1 * y1 ) ) ;
			r1mag3  =  ( r1mag  *  Math.sqrt ( r1mag ) ) ;
			// Each acceleration is -2 times the position over its cubed distance from the origin,
			// plus repulsion from the other body. Initially x1=3, x2=1 and both y are 0, giving
			// dx=-2, r12mag3=8 and r1mag3=27, so a1x = -6/27 + 2/8 ≈ 0.028.
			a1x  =  ( - ( 2.0 ) *  x1  /  r1mag3  -  dx  /  r12mag3 ) ;
			a1y  =  ( - ( 2.0 ) *  y1  /  r1mag3  -  dy  /  r12mag3 ) ;
			
			r2mag  =  ( ( x2 * x2 )  +  ( y2 * y2 ) ) ;
			r2mag3  =  ( r2mag  *  Math.sqrt ( r2mag ) ) ;
			// The repulsion term has the opposite sign for the second body. With x2=1, r2mag3=1,
			// so a2x = -2 - 2/8 = -2.25.
			double  a2x  =  ( - ( 2.0 ) *  x2  /  r2mag3  +  dx  /  r12mag3 ) ;
			double  a2y = ( - ( 2.0 ) *  y2  /  r2mag3  +  dy  /  r12mag3 ) ;
		    
		    int _iptr = 0;
			_rate[_iptr++] = vx1;
			_rate[_iptr++] = a1x;
			_rate[_iptr++] = vy1;
			_rate[_iptr++] = a1y;
			_rate[_iptr++] = vx2;
			_rate[_iptr++] = a2x;
			_rate[_iptr++] = vy2;
			_rate[_iptr++] = a2y;
			_rate[_iptr++] = 1.;
		}
	}
	/**
	 * Pauses, restores the x positions and y velocities from the Initial fields, zeroes the y
	 * positions, x velocities and t, and clears the traces. The solver is not reset here;
	 * __pushState detects the changed values on the next step.
	 */
	public void resetTime()	{
	_pause();
	y1 = 0.0;
	vx1 = 0.0;
	x1 = x1Initial;
	vy1 = vy1Initial;
	y2 = 0.0;
	vx2 = 0.0;
	x2 = x2Initial;
	vy2 = vy2Initial;
	t = 0.0;
	_view.resetTraces();
	}
	/**
	 * Maps a class name to its registered help pages. It is created in the static block below, so
	 * it exists before any static method uses it.
	 */
	private static Map<String,Set<HtmlPageInfo>>  __htmlPagesMap;
	static { 
				// Initialize tools
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
		// Create the translator utility
		__translatorUtil = new TranslatorResourceUtil("users.dav.wc.mech_orbits.ClassicalHelium_pkg.ClassicalHelium");
		__htmlPagesMap  = new HashMap<String,Set<HtmlPageInfo> >();
	}
	/**
	 * Pauses while a body is pressed; releasing it clears the view's recorded data.
	 */
	public void _method_for_m1_pressAction()	{  _pause();  }
	public void _method_for_m1_releaseAction()	{  _view.clearData();  }
	public void _method_for_m2_pressAction()	{  _pause();  }
	public void _method_for_m2_releaseAction()	{  _view.clearData();  }
	public void _method_for_startStopButton_actionOn()	{  _play();  }
	public void _method_for_startStopButton_actionOff()	{  _pause();  }
	public void _method_for_stepButton_action()	{  _step();  }
	public void _method_for_resetTimeButton_action()	{  resetTime();  }
	public void _method_for_resetButton_action()	{  _reset();  }
	/**
	 * Editing dt or an initial value rewinds to t=0, so the new setting applies from the starting
	 * state.
	 */
	public void _method_for_dtField_action()	{  resetTime();  }
	public void _method_for_x1Field_action()	{  resetTime();  }
	public void _method_for_vy1Field_action()	{  resetTime();  }
	public void _method_for_x2Field_action()	{  resetTime();  }
	public void _method_for_vy2Field_action()	{  resetTime();  }
	/**
	 * Only "Equations" is recognised; enabling or disabling it also requests a solver
	 * reinitialise, and any other name just prints a warning.
	 */
	public void _setPageEnabled(String _pageName, boolean _enabled) {
		boolean _found = false;
		if ("Equations".equals(_pageName)) {
			_found = true;
			_isEnabled_evolution1 = _enabled;
			_automaticResetSolvers();
		}
		if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}
}
