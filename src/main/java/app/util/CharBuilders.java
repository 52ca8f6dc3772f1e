/*
 * Starts a new StringBuilder that already holds the given character.
 */
package app.util;

public final class CharBuilders{
	public static StringBuilder newBuilderOf(char firstChar){
		return new StringBuilder().append(firstChar);
	}
}
