/*
 * Collects 2D transforms in order and folds them into one Matrix, resolving percent translations
 * against the block width or height at that point. Each Transform keeps four matrix coefficients
 * and two Length translations, handed out as fresh arrays.
 */
package app.style;

import geom.Matrix;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a list of 2D transformations
 */
public class TransformList
{
    public List<Transform> transforms;

    public TransformList(int numOfTransforms)
    {
        transforms = new ArrayList<>(numOfTransforms);
    }

    public static Matrix toMatrix(final TransformList trs, float blockWidth, float blockHeight)
    {
        List<Transform> ltrs = trs.getTransforms();

        Matrix result = new Matrix();
        // Walks the list from last to first, concatenating each transform onto result; an empty
        // list returns the new Matrix untouched.
        for(int i = ltrs.size() - 1; i >= 0; i--)
        {
            Transform tr = ltrs.get(i);
            // Four coefficients are copied, then two translations; a 50% translateX with
            // blockWidth 200 gives 50 / 100 * 200 = 100, while a point value passes unchanged.
            float[] ma = new float[6];

            // copy the matrix values
            for(int j = 0; j < 4; j++)
                ma[j] = tr.getMatrix()[j];

            // point translations are taken as they are, percent translations relative to the block size
            for (int j = 4; j < 6; j++)
                ma[j] = tr.getTranslations()[j - 4].getUnit() == Length.TYPE_POINT ?
                        tr.getTranslations()[j - 4].getValue() :
                        tr.getTranslations()[j - 4].getValue() / 100f * (j == 4 ? blockWidth : blockHeight);

            Matrix current = new Matrix(ma);
            result.concatenate(current);
        }

        return result;
    }

    public void add(Transform t)
    {
        transforms.add(t);
    }

    public final List<Transform> getTransforms()
    {
        return transforms;
    }

    public static class Transform
    {
        /**
         * Matrix elements
         */
        public float scaleX, skewY, skewX, scaleY;

        /**
         * Translations
         */
        public Length translateX, translateY;

        /**
         * Defaults to scale 1, skew 0 and zero point translations.
         */
        public Transform()
        {
            scaleX = scaleY = 1;
            skewX = skewY = 0;
            translateX = new Length(Length.TYPE_POINT, 0);
            translateY = new Length(Length.TYPE_POINT, 0);
        }

        /**
         * Arguments follow matrix order: scaleX, skewY, skewX, scaleY, then translateX and
         * translateY.
         */
        public Transform(float a, float b, float c, float d, Length e, Length f)
        {
            scaleX = a;
            skewY = b;
            skewX = c;
            scaleY = d;
            translateX = e;
            translateY = f;
        }

        public float[] getMatrix()
        {
            return new float[] { scaleX, skewY, skewX, scaleY };
        }

        public Length[] getTranslations()
        {
            return new Length[] { translateX, translateY };
        }
    }
}
