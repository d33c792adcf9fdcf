/*
 * Stand-in for the simulation library's number field, written for this program. Typing marks the
 * field and keeps the running simulation from overwriting it; Enter takes the number and runs the
 * action, and text that is not a number is refused.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color EDITING = Color.YELLOW, REFUSED = Color.PINK;
  private final JTextField field = new JTextField();
  private DecimalFormat format;
  private double value;
  private boolean showing;

  public ControlParsedNumberField() {
    field.addActionListener(e -> entered());
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent event) { edited(); }
      public void removeUpdate(DocumentEvent event) { edited(); }
      public void changedUpdate(DocumentEvent event) { }
    });
  }

  private void edited() {
    if (showing) return;
    field.setBackground(EDITING);
    userEditing("variable");
  }

  private void entered() {
    // Only a plain number is taken here; the library's field also evaluates expressions such as
    // 2*pi, which this stub refuses.
    try { value = Double.parseDouble(field.getText().trim()); }
    catch (NumberFormatException exc) {
      field.setBackground(REFUSED);
      return;
    }
    show();
    userChanged("variable", value);
    action("action");
  }

  private void show() {
    showing = true;
    field.setText(format == null ? String.valueOf(value) : format.format(value));
    field.setBackground(Color.WHITE);
    showing = false;
  }

  @Override public Object getObject() { return field; }

  @Override protected void set(String property, String text) {
    if (property.equals("variable")) value = Double.parseDouble(text);
    else if (property.equals("format")) format = new DecimalFormat(text, DecimalFormatSymbols.getInstance(Locale.US));
    else if (property.equals("editable")) field.setEditable(Boolean.parseBoolean(text));
    else if (property.equals("columns")) field.setColumns(Integer.parseInt(text));
    else if (property.equals("size")) size(field, text);
    else return;
    show();
  }
}
