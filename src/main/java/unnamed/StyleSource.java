/*
 * Abstract type joining the Styled and Themed interfaces, adding no members.
 */
package unnamed;

public abstract class StyleSource implements Styled, Themed {}
