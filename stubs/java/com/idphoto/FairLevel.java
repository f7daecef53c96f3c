// Plain stand-in of the ID-photo vendor's on-device beauty SDK (com.idphoto, not served): the
// beauty levels (0..5 from the app's sliders); the stand-in Beauty reads only the skin-whitening one.
package com.idphoto;

public class FairLevel {
    private int leyelarge;
    private int reyelarge;
    private int mouthlarge;
    private int coseye;
    private int skinsoft;
    private int skinwhite;
    private int facelift;

    public void setLeyelarge(int level) {
        this.leyelarge = level;
    }

    public void setReyelarge(int level) {
        this.reyelarge = level;
    }

    public void setMouthlarge(int level) {
        this.mouthlarge = level;
    }

    public void setCoseye(int level) {
        this.coseye = level;
    }

    public void setSkinsoft(int level) {
        this.skinsoft = level;
    }

    public void setSkinwhite(int level) {
        this.skinwhite = level;
    }

    public void setFacelift(int level) {
        this.facelift = level;
    }

    public int getSkinwhite() {
        return skinwhite;
    }
}
