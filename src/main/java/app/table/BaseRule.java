/*
 * Abstract table item whose subclasses supply their rules as an array.
 */
package app.table;

public abstract class BaseRule extends TableItem{

	public static final long serialVersionUID = 1629646447219066484L;
	
	public abstract Rule[] getRules();
	
	
}
