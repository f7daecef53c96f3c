// Replacement of PdfScale of the android-pdfviewpager library (not served): a zoom (factor and centre) for
// the PDF pages.
package pdfadapter;

public class PdfScaleConfig {
    private float scale = 1f;
    private float centerX;
    private float centerY;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }
}
