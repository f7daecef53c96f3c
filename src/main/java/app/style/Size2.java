/*
 * Width and height as a Length pair; float constructors make point lengths, and one-argument
 * constructors reuse one value for both.
 */
package app.style;

public class Size2
{
    public Length width, height;

    public Size2(float size)
    {
        // Width and height share one Length object, so setValue on either changes both.
        width = height = Length.point(size);
    }

    public Size2(Length width)
    {
        this.width = width;
        this.height = width;
    }

    public Size2(float width, float height)
    {
        this.width = Length.point(width);
        this.height = Length.point(height);
    }

    public Size2(Length width, Length height)
    {
        this.width = width;
        this.height = height;
    }

    public Length getWidth()
    {
        return width;
    }

    public Length getHeight()
    {
        return height;
    }
}
