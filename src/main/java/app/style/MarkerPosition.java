/*
 * Three marker placement choices: default, inside or outside, with no data.
 */
package app.style;

public enum MarkerPosition
{
    DEFAULT, INSIDE, OUTSIDE
}
