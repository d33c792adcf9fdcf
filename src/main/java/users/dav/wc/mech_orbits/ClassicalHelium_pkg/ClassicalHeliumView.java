/*
 * Builds the Swing window for a two-body orbit simulation and keeps its widgets in step with the
 * fields of the model. The constructor links view and model to each other, resets the model,
 * builds the widget tree on the event dispatch thread, and registers a listener for each of
 * fourteen variable names. Values go out through propagateValues, which copies model fields into
 * named control variables. They come back through read(String), which copies one named variable
 * into its model field. blockVariable clears a per-variable flag so propagateValues skips that
 * variable; read(String) and reset set the flag again.
 */
package users.dav.wc.mech_orbits.ClassicalHelium_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

// ---------------------- Declaration -----------------------

class ClassicalHeliumView extends EjsControl implements View {

/**
 * Variables
 */
private ClassicalHeliumSimulation _simulation = null;
/**
 * Taken from the simulation and cast in the constructor, so a simulation whose getModel returns
 * another type fails there with a ClassCastException.
 */
private ClassicalHelium _model = null;

/**
 * Each public widget field is filled only by the cast at the end of its addElement chain in
 * createControl, so it stays null until createControl has run.
 */
public Component mainWindow;
public PlottingPanel2D orbitPanel;
public ElementTrail trail1;
public ElementTrail trail2;
public ElementShape m1;
public ElementShape m2;
public JPanel controlPanel;
public JPanel buttonPanel;
public JButton startStopButton;
public JButton stepButton;
public JButton resetTimeButton;
public JButton resetButton;
public JPanel timePanel;
public JPanel tPanel;
public JLabel tLabel;
public JTextField tField;
public JPanel dtPanel;
public JLabel dtLabel;
public JTextField dtField;
public JPanel upperPanel;
public JPanel x1Panel;
public JLabel x1Label;
public JTextField x1Field;
public JPanel vy1Panel;
public JLabel vy1Label;
public JTextField vy1Field;
public JPanel x2Panel;
public JLabel x2Label;
public JTextField x2Field;
public JPanel vy2Panel;
public JLabel vy2Label;
public JTextField vy2Field;

/**
 * One flag per variable. True means propagateValues may copy the model value into the control
 * variable; blockVariable sets it false, and read(String) or reset sets it true again.
 */
private boolean __x1_canBeChanged__ = true;
private boolean __y1_canBeChanged__ = true;
private boolean __vx1_canBeChanged__ = true;
private boolean __vy1_canBeChanged__ = true;
private boolean __x2_canBeChanged__ = true;
private boolean __y2_canBeChanged__ = true;
private boolean __vx2_canBeChanged__ = true;
private boolean __vy2_canBeChanged__ = true;
private boolean __t_canBeChanged__ = true;
private boolean __dt_canBeChanged__ = true;
private boolean __x1Initial_canBeChanged__ = true;
private boolean __vy1Initial_canBeChanged__ = true;
private boolean __x2Initial_canBeChanged__ = true;
private boolean __vy2Initial_canBeChanged__ = true;
    
/**
 * Constructor
 */

public ClassicalHeliumView (ClassicalHeliumSimulation _simulation, String _name, Frame _frame) {
	super(_simulation,_name,_frame);
	this._simulation = _simulation;
	// Wires both directions: the view keeps the model, and the model's _view field gets this view,
	// before any widget exists.
	_model = (ClassicalHelium) _simulation.getModel();
	_model._view = this;
    // Registers the two objects under these names, so the action strings in createControl that
    // begin with "_model." can refer to the model.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
	// The model is reset before initialize and the first update, so those calls see initial values
	// rather than leftover state.
	_model._resetModel();
	initialize();
	// Simulation updates stay off while the widgets are created and first filled, and are switched
	// back on after the second update.
	setUpdateSimulation(false);
	{
		try {
			// With jnlp.codebase unset, the URL constructor gets null and throws; any exception
			// here is swallowed and the codebase is left as it was.
			setUserCodebase( new URL(System.getProperty("jnlp.codebase")) );
		} catch (Exception exc) { }
	}           
	// First update, run before any widget exists.
	update();
	// The widgets are built on the event dispatch thread. invokeAndWait blocks until createControl
	// returns, so the public widget fields are set before the menu entries and the second update.
	// If it fails, the exception is only printed and construction goes on, possibly with null
	// widget fields.
	if (SwingUtilities.isEventDispatchThread()) createControl();
	else {
		try { 
			SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); }});
		} 
		catch(InvocationTargetException exc) { exc.printStackTrace(); }
		catch(InterruptedException exc) { exc.printStackTrace(); } 
	}            
	// Menu entries are added only after createControl has registered the elements they refer to.
	addElementsMenuEntries();
	// Second update, now that the widgets exist, so they show the model values reset above.
	update();
	setUpdateSimulation(true);
	
	// One listener per name, in the same set of fourteen names that read(String) and blockVariable
	// handle; a name added here needs a matching branch in both.
	addListener("x1");
	addListener("y1");
	addListener("vx1");
	addListener("vy1");
	addListener("x2");
	addListener("y2");
	addListener("vx2");
	addListener("vy2");
	addListener("t");
	addListener("dt");
	addListener("x1Initial");
	addListener("vy1Initial");
	addListener("x2Initial");
	addListener("vy2Initial");
}           
	
/**
 * The no-argument read does nothing; the model is only updated one variable at a time through
 * read(String).
 */
public void read() { }
    
/**
 * Each branch tests the name independently, so a name matching none of the fourteen changes
 * nothing. A matching branch copies the control's current double value into the model field and
 * lifts any block. Example: blockVariable("dt") followed by read("dt") puts the new dt into the
 * model, and the next propagateValues pushes dt out again.
 */
public void read(String _name) {
	if ("x1".equals(_name)) {
		_model.x1 = getDouble("x1");
		// changed x1
		__x1_canBeChanged__ = true;
}
	if ("y1".equals(_name)) {
		_model.y1 = getDouble("y1");
		// changed y1
		__y1_canBeChanged__ = true;
}
	if ("vx1".equals(_name)) {
		_model.vx1 = getDouble("vx1");
		// changed vx1
		__vx1_canBeChanged__ = true;
}
	if ("vy1".equals(_name)) {
		_model.vy1 = getDouble("vy1");
		// changed vy1
		__vy1_canBeChanged__ = true;
}
	if ("x2".equals(_name)) {
		_model.x2 = getDouble("x2");
		// changed x2
		__x2_canBeChanged__ = true;
}
	if ("y2".equals(_name)) {
		_model.y2 = getDouble("y2");
		// changed y2
		__y2_canBeChanged__ = true;
}
	if ("vx2".equals(_name)) {
		_model.vx2 = getDouble("vx2");
		// changed vx2
		__vx2_canBeChanged__ = true;
}
	if ("vy2".equals(_name)) {
		_model.vy2 = getDouble("vy2");
		// changed vy2
		__vy2_canBeChanged__ = true;
}
	// t is shown in tField, which createControl makes non-editable.
	if ("t".equals(_name)) {
		_model.t = getDouble("t");
		// changed t
		__t_canBeChanged__ = true;
}
	if ("dt".equals(_name)) {
		_model.dt = getDouble("dt");
		// changed dt
		__dt_canBeChanged__ = true;
}
	// The four Initial variables are the ones bound to the editable fields in the upper panel; x1,
	// vy1, x2 and vy2 are bound to the drawn shapes and trails.
	if ("x1Initial".equals(_name)) {
		_model.x1Initial = getDouble("x1Initial");
		// changed x1Initial
		__x1Initial_canBeChanged__ = true;
}
	if ("vy1Initial".equals(_name)) {
		_model.vy1Initial = getDouble("vy1Initial");
		// changed vy1Initial
		__vy1Initial_canBeChanged__ = true;
}
	if ("x2Initial".equals(_name)) {
		_model.x2Initial = getDouble("x2Initial");
		// changed x2Initial
		__x2Initial_canBeChanged__ = true;
}
	if ("vy2Initial".equals(_name)) {
		_model.vy2Initial = getDouble("vy2Initial");
		// changed vy2Initial
		__vy2Initial_canBeChanged__ = true;
	}
}

/**
 * Copies model state into the control variables, the reverse direction of read(String).
 */
public void propagateValues() {
	// The play and pause states are pushed on every call whatever the flags say; _isPaused is the
	// variable startStopButton is bound to, so the button's image follows the simulation state.
	setValue("_isPlaying",_simulation.isPlaying());
	setValue("_isPaused",_simulation.isPaused());
	// A variable blocked by blockVariable is skipped, so the model value does not overwrite it
	// until read(String) or reset sets its flag again.
	if (__x1_canBeChanged__) {
		setValue("x1",_model.x1);
	}
	if (__y1_canBeChanged__) {
		setValue("y1",_model.y1);
	}
	if (__vx1_canBeChanged__) {
		setValue("vx1",_model.vx1);
	}
	if (__vy1_canBeChanged__) {
		setValue("vy1",_model.vy1);
	}
	if (__x2_canBeChanged__) {
		setValue("x2",_model.x2);
	}
	if (__y2_canBeChanged__) {
		setValue("y2",_model.y2);
	}
	if (__vx2_canBeChanged__) {
		setValue("vx2",_model.vx2);
	}
	if (__vy2_canBeChanged__) {
		setValue("vy2",_model.vy2);
	}
	if (__t_canBeChanged__) {
		setValue("t",_model.t);
	}
	if (__dt_canBeChanged__) {
		setValue("dt",_model.dt);
	}
	if (__x1Initial_canBeChanged__) {
		setValue("x1Initial",_model.x1Initial);
	}
	if (__vy1Initial_canBeChanged__) {
		setValue("vy1Initial",_model.vy1Initial);
	}
	if (__x2Initial_canBeChanged__) {
		setValue("x2Initial",_model.x2Initial);
	}
	if (__vy2Initial_canBeChanged__) {
		setValue("vy2Initial",_model.vy2Initial);
	}
}

/**
 * Sets one flag false per matching name. An unknown name changes nothing, and blocking a name that
 * is already blocked has no further effect.
 */
public void blockVariable(String _name) {
	if ("x1".equals(_name)) __x1_canBeChanged__=false;
	if ("y1".equals(_name)) __y1_canBeChanged__=false;
	if ("vx1".equals(_name)) __vx1_canBeChanged__=false;
	if ("vy1".equals(_name)) __vy1_canBeChanged__=false;
	if ("x2".equals(_name)) __x2_canBeChanged__=false;
	if ("y2".equals(_name)) __y2_canBeChanged__=false;
	if ("vx2".equals(_name)) __vx2_canBeChanged__=false;
	if ("vy2".equals(_name)) __vy2_canBeChanged__=false;
	if ("t".equals(_name)) __t_canBeChanged__=false;
	if ("dt".equals(_name)) __dt_canBeChanged__=false;
	if ("x1Initial".equals(_name)) __x1Initial_canBeChanged__=false;
	if ("vy1Initial".equals(_name)) __vy1Initial_canBeChanged__=false;
	if ("x2Initial".equals(_name)) __x2Initial_canBeChanged__=false;
	if ("vy2Initial".equals(_name)) __vy2Initial_canBeChanged__=false;
}
    
/**
 * Create the control
 */

private void createControl () {
	// A hidden 100 by 100 frame registered under its own name and not kept in any field.
	addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
	// The main window, with border layout. Its title and size go through translateString, and the
	// second argument is the default text. The exit property is set to true.
	mainWindow = (Component)
		addElement(new ControlFrame(),"mainWindow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.mainWindow.title","\"Classical Helium\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","20,22").setProperty("size",_simulation.translateString("View.mainWindow.size","\"589,557\"")).getObject();
	// The plot starts at a square range of -5 to 5 on both axes with polar axes, and autoscaling
	// is on in both directions.
	orbitPanel = (PlottingPanel2D)
		addElement(new ControlPlottingPanel(),"orbitPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mainWindow").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("square","true").setProperty("axesType","Polar2").getObject();
	// The trail follows x1 and y1 and holds at most 10000 points; norepeat is set on it. trail2
	// below is the same for x2 and y2 in blue.
	trail1 = (ElementTrail)
		addElement(new ControlTrail2D(),"trail1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("inputX","x1").setProperty("inputY","y1").setProperty("maximumPoints","10000").setProperty("norepeat","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
	trail2 = (ElementTrail)
		addElement(new ControlTrail2D(),"trail2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("inputX","x2").setProperty("inputY","y2").setProperty("maximumPoints","10000").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
	// The shape is drawn at x1 and y1 with size 0.2. With enabledPosition on, mouse press and
	// release call the named model methods; m2 below matches it for x2 and y2.
	m1 = (ElementShape)
		addElement(new ControlShape2D(),"m1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("enabledPosition","true").setProperty("pressAction","_model._method_for_m1_pressAction()").setProperty("releaseAction","_model._method_for_m1_releaseAction()").setProperty("fillColor","MAGENTA").getObject();
	m2 = (ElementShape)
		addElement(new ControlShape2D(),"m2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("enabledPosition","true").setProperty("pressAction","_model._method_for_m2_pressAction()").setProperty("releaseAction","_model._method_for_m2_releaseAction()").setProperty("fillColor","CYAN").getObject();
	// The south panel holds the buttons on the west and the time fields on the east.
	controlPanel = (JPanel)
		addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","mainWindow").setProperty("layout","BORDER:0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
	// A grid with four columns, one for each of the four buttons added below.
	buttonPanel = (JPanel)
		addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","GRID:0,4,0,0").setProperty("size",_simulation.translateString("View.buttonPanel.size","\"160,23\"")).getObject();
	// A two-state button bound to _isPaused, which propagateValues sets. It shows the play image
	// or the pause image and calls actionOn or actionOff accordingly.
	startStopButton = (JButton)
		addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
	// Step, reset-time and reset buttons each call their own model method; each shows only an
	// image and has no text.
	stepButton = (JButton)
		addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("action","_model._method_for_stepButton_action()").getObject();
	resetTimeButton = (JButton)
		addElement(new ControlButton(),"resetTimeButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetTimeButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")).setProperty("action","_model._method_for_resetTimeButton_action()").getObject();
	resetButton = (JButton)
		addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action","_model._method_for_resetButton_action()").getObject();
	timePanel = (JPanel)
		addElement(new ControlPanel(),"timePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("layout","border").getObject();
	tPanel = (JPanel)
		addElement(new ControlPanel(),"tPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timePanel").setProperty("layout","border").getObject();
	tLabel = (JLabel)
		addElement(new ControlLabel(),"tLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","tPanel").setProperty("text",_simulation.translateString("View.tLabel.text","\" t = \"")).getObject();
	// Display only: editable is false, so t can be read here but not typed in.
	tField = (JTextField)
		addElement(new ControlParsedNumberField(),"tField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","tPanel").setProperty("variable","t").setProperty("format",_simulation.translateString("View.tField.format","\"0.0##\"")).setProperty("editable","false").setProperty("columns","4").setProperty("size",_simulation.translateString("View.tField.size","\"45,24\"")).getObject();
	dtPanel = (JPanel)
		addElement(new ControlPanel(),"dtPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timePanel").setProperty("layout","border").getObject();
	dtLabel = (JLabel)
		addElement(new ControlLabel(),"dtLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","dtPanel").setProperty("text",_simulation.translateString("View.dtLabel.text","\" $\\Delta$t = \"")).getObject();
	// Editable: the field is bound to dt and calls the model's dtField method. It has no format
	// property, unlike tField.
	dtField = (JTextField)
		addElement(new ControlParsedNumberField(),"dtField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dtPanel").setProperty("variable","dt").setProperty("action","_model._method_for_dtField_action()").setProperty("columns","4").setProperty("size",_simulation.translateString("View.dtField.size","\"45,24\"")).getObject();
	// The north panel lines up the four initial-condition fields with a centered flow layout and a
	// gap of 8.
	upperPanel = (JPanel)
		addElement(new ControlPanel(),"upperPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","mainWindow").setProperty("layout","FLOW:center,8,0").setProperty("borderType","LOWERED_ETCHED").getObject();
	x1Panel = (JPanel)
		addElement(new ControlPanel(),"x1Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","upperPanel").setProperty("layout","border").getObject();
	x1Label = (JLabel)
		addElement(new ControlLabel(),"x1Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","x1Panel").setProperty("text",_simulation.translateString("View.x1Label.text","\" x1(0)=\"")).getObject();
	// Bound to x1Initial, not x1, so editing it changes the initial value and calls the model's
	// x1Field method. The other three upper fields follow the same pattern for vy1Initial,
	// x2Initial and vy2Initial.
	x1Field = (JTextField)
		addElement(new ControlParsedNumberField(),"x1Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","x1Panel").setProperty("variable","x1Initial").setProperty("format",_simulation.translateString("View.x1Field.format","\"0.0##\"")).setProperty("action","_model._method_for_x1Field_action()").setProperty("columns","3").setProperty("size",_simulation.translateString("View.x1Field.size","\"0,23\"")).getObject();
	vy1Panel = (JPanel)
		addElement(new ControlPanel(),"vy1Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","upperPanel").setProperty("layout","border").getObject();
	vy1Label = (JLabel)
		addElement(new ControlLabel(),"vy1Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","vy1Panel").setProperty("text",_simulation.translateString("View.vy1Label.text","\" v1y(0)=\"")).getObject();
	vy1Field = (JTextField)
		addElement(new ControlParsedNumberField(),"vy1Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","vy1Panel").setProperty("variable","vy1Initial").setProperty("format",_simulation.translateString("View.vy1Field.format","\"0.0##\"")).setProperty("action","_model._method_for_vy1Field_action()").setProperty("columns","3").setProperty("size",_simulation.translateString("View.vy1Field.size","\"0,23\"")).getObject();
	x2Panel = (JPanel)
		addElement(new ControlPanel(),"x2Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","upperPanel").setProperty("layout","border").getObject();
	x2Label = (JLabel)
		addElement(new ControlLabel(),"x2Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","x2Panel").setProperty("text",_simulation.translateString("View.x2Label.text","\" x2(0)=\"")).getObject();
	x2Field = (JTextField)
		addElement(new ControlParsedNumberField(),"x2Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","x2Panel").setProperty("variable","x2Initial").setProperty("format",_simulation.translateString("View.x2Field.format","\"0.0##\"")).setProperty("action","_model._method_for_x2Field_action()").setProperty("columns","3").setProperty("size",_simulation.translateString("View.x2Field.size","\"0,23\"")).getObject();
	vy2Panel = (JPanel)
		addElement(new ControlPanel(),"vy2Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","upperPanel").setProperty("layout","border").getObject();
	vy2Label = (JLabel)
		addElement(new ControlLabel(),"vy2Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","vy2Panel").setProperty("text",_simulation.translateString("View.vy2Label.text","\" vy2(0)=\"")).getObject();
	vy2Field = (JTextField)
		addElement(new ControlParsedNumberField(),"vy2Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","vy2Panel").setProperty("variable","vy2Initial").setProperty("format",_simulation.translateString("View.vy2Field.format","\"0.0##\"")).setProperty("action","_model._method_for_vy2Field_action()").setProperty("columns","3").setProperty("size",_simulation.translateString("View.vy2Field.size","\"0,23\"")).getObject();
}

/**
 * Reapplies the constant properties that createControl set: titles, sizes, colors, formats, images
 * and texts. Variable bindings, parents, positions, layouts and actions are not set again. Panels
 * with nothing else to restore are only looked up by name.
 */
public void reset() {
	getElement("mainWindow").setProperty("title",_simulation.translateString("View.mainWindow.title","\"Classical Helium\"")).setProperty("visible","true");
	// The plot range returns to -5 to 5 with autoscaling on, as at creation.
	getElement("orbitPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("square","true").setProperty("axesType","Polar2");
	getElement("trail1").setProperty("maximumPoints","10000").setProperty("norepeat","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
	getElement("trail2").setProperty("maximumPoints","10000").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
	getElement("m1").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("enabledPosition","true").setProperty("fillColor","MAGENTA");
	getElement("m2").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("enabledPosition","true").setProperty("fillColor","CYAN");
	getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
	getElement("buttonPanel").setProperty("size",_simulation.translateString("View.buttonPanel.size","\"160,23\""));
	getElement("startStopButton").setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
	getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
	getElement("resetTimeButton").setProperty("image",_simulation.translateString("View.resetTimeButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""));
	getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
	getElement("timePanel");
	getElement("tPanel");
	getElement("tLabel").setProperty("text",_simulation.translateString("View.tLabel.text","\" t = \""));
	// tField is made non-editable again, along with its format, columns and size.
	getElement("tField").setProperty("format",_simulation.translateString("View.tField.format","\"0.0##\"")).setProperty("editable","false").setProperty("columns","4").setProperty("size",_simulation.translateString("View.tField.size","\"45,24\""));
	getElement("dtPanel");
	getElement("dtLabel").setProperty("text",_simulation.translateString("View.dtLabel.text","\" $\\Delta$t = \""));
	// Only columns and size are restored, since dtField was created without a format.
	getElement("dtField").setProperty("columns","4").setProperty("size",_simulation.translateString("View.dtField.size","\"45,24\""));
	getElement("upperPanel").setProperty("borderType","LOWERED_ETCHED");
	getElement("x1Panel");
	getElement("x1Label").setProperty("text",_simulation.translateString("View.x1Label.text","\" x1(0)=\""));
	getElement("x1Field").setProperty("format",_simulation.translateString("View.x1Field.format","\"0.0##\"")).setProperty("columns","3").setProperty("size",_simulation.translateString("View.x1Field.size","\"0,23\""));
	getElement("vy1Panel");
	getElement("vy1Label").setProperty("text",_simulation.translateString("View.vy1Label.text","\" v1y(0)=\""));
	getElement("vy1Field").setProperty("format",_simulation.translateString("View.vy1Field.format","\"0.0##\"")).setProperty("columns","3").setProperty("size",_simulation.translateString("View.vy1Field.size","\"0,23\""));
	getElement("x2Panel");
	getElement("x2Label").setProperty("text",_simulation.translateString("View.x2Label.text","\" x2(0)=\""));
	getElement("x2Field").setProperty("format",_simulation.translateString("View.x2Field.format","\"0.0##\"")).setProperty("columns","3").setProperty("size",_simulation.translateString("View.x2Field.size","\"0,23\""));
	getElement("vy2Panel");
	getElement("vy2Label").setProperty("text",_simulation.translateString("View.vy2Label.text","\" vy2(0)=\""));
	getElement("vy2Field").setProperty("format",_simulation.translateString("View.vy2Field.format","\"0.0##\"")).setProperty("columns","3").setProperty("size",_simulation.translateString("View.vy2Field.size","\"0,23\""));
	// All fourteen flags return to true, so blocks left from before the reset do not carry over
	// and the next propagateValues pushes every model value.
	__x1_canBeChanged__ = true;
	__y1_canBeChanged__ = true;
	__vx1_canBeChanged__ = true;
	__vy1_canBeChanged__ = true;
	__x2_canBeChanged__ = true;
	__y2_canBeChanged__ = true;
	__vx2_canBeChanged__ = true;
	__vy2_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__dt_canBeChanged__ = true;
	__x1Initial_canBeChanged__ = true;
	__vy1Initial_canBeChanged__ = true;
	__x2Initial_canBeChanged__ = true;
	__vy2Initial_canBeChanged__ = true;
	// The inherited reset runs last, after the properties and flags above are restored.
	super.reset();
}
}
