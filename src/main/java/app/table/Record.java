/*
 * Serializable holder pairing a name and an index with an int array.
 */
package app.table;

import java.io.Serializable;

public class Record implements Serializable{

	public static final long serialVersionUID = 5698484177818271465L;
	public String name;
	public int[] values;
	public int index;

}
