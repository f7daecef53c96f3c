// Replaces the PDF library's UnitValue (referenced as app.style.m0_2), which is the app's present
// app.style.Length under its scrambled name: percent column widths that the layout hands on to OpenPDF's
// PdfPTable as relative widths.
package app.style;

public class m0_2 extends Length {

    private m0_2(Length length) {
        super(length);
    }

    /** createPercentArray: each value as its percentage of the sum. */
    public static m0_2[] b(float[] values) {
        Length[] percents = proportional(values);
        m0_2[] result = new m0_2[percents.length];
        for (int i = 0; i < percents.length; i++) {
            result[i] = new m0_2(percents[i]);
        }
        return result;
    }
}
