/*
 * Base rune effect whose execute does nothing; subclasses override it to act on a rune.
 */
package ralveFen;

import java.io.Serializable;

import aldaZo.Rune;

public class RuneEffect implements Serializable{
	private static final long serialVersionUID = -8620320036670070719L;
	
	public void execute(Rune rune) {
		return;
	}
}
