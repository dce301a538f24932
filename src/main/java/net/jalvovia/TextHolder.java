package net.jalvovia;

/**
 * Holds a string value, which is also returned by {@link #toString()}.
 */
public class TextHolder {

	/**
	 * Public and mutable; toString returns whatever value the field holds at the time of the call.
	 */
	public String text;

	public TextHolder(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

}
