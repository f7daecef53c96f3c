/*
 * Draws resume cover pages onto a TemplatePDFBase. drawCover has to run first: it stores the page
 * context and CoverBean that every other method reads, and paints the mipmap named by the bean's
 * ele over the whole page. Subclasses then add text in one of two ways. drawFourImportInfo draws a
 * two-column block of name and school beside phone and email. drawImportInfo and drawInfoArray
 * draw a stacked list that drawLine can underline. Labels come from getResumeString in the
 * resume's language.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SizeF;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import androidx.annotation.StringRes;

import geometry.PdfRect;
import f7.k_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import v6.c_2;
import color.RgbColor;

import app.util2.AppHelper;
import app.util2.LocaleStrings;

public class JLForeskinBase {

    /**
     * Set only by drawCover; the other methods dereference context, so calling them before
     * drawCover throws a NullPointerException.
     */
    public CoverBean bean;
    public TemplatePDFBase context;
    public void drawCover(TemplatePDFBase context,CoverBean bean){
        this.context = context;
        this.bean = bean;
        String imageUrl = bean.getEle();
        MyApplication myApplication = MyApplication.getInstance();
        //应用程序的包名
        Context context1 = myApplication.getApplicationContext();
        String packageName = context1.getPackageName();
        Resources res = context1.getResources();
        // getIdentifier returns 0 when no mipmap has this name, and that 0 is passed on unchanged.
        // The image is anchored at x 0, y page height, and sized to the page.
        int rid = res.getIdentifier(imageUrl, "mipmap", packageName);
        context.drawBackgroundImage(rid,
                new PointF(0, context.pageSize.getHeight()),
                new SizeF(context.pageSize.getWidth(), context.pageSize.getHeight()
                )
                ,0);
    }
    /**
     * Returns without drawing when there is no resume or no basic info. Name sits over school on
     * the left and phone over email on the right; an empty phone moves the email to the upper row.
     * A bottomLeftX of 0 centres the block; bottomLeftY is the lower row's y.
     */
    public void drawFourImportInfo(float bottomLeftX,float bottomLeftY) throws IOException {
        if(context.resumeBean == null || context.resumeBean.basicInfoBeans() == null){
            return;
        }
        //姓名 电话 邮箱 毕业学校

        if(!AppHelper.isEmptyString("")){
            context.resumeBean.basicInfoBeans().getName();
        }

        String phone = context.resumeBean.basicInfoBeans().getPhone();

        if(!AppHelper.isEmptyString("")){
            context.resumeBean.basicInfoBeans().getEmail();
        }

        // Widths are measured with getFont_head() though the text is drawn with getFont_body();
        // country holds the phone and city the email.
        String maxWidth = "";
        maxWidth =  context.resumeBean.basicInfoBeans().getName();
        k_2 maxWidthRect = context.calculateTextHeight(maxWidth,0, context.getFont_head(),new RectF(0,0,0,0));

        String country = "";
        country = context.resumeBean.basicInfoBeans().getPhone();
        k_2 maxWidthTwoRect = context.calculateTextHeight(country,0, context.getFont_head(),new RectF(0,0,0,0));

        String city = "";
        city = context.resumeBean.basicInfoBeans().getEmail();
        k_2 maxWidthThreeRect = context.calculateTextHeight(city,0, context.getFont_head(),new RectF(0,0,0,0));

        String house = "";

        // School comes from the first education entry, or from basic info's education when that
        // list is empty; a null list leaves house empty.
        if(context.resumeBean.educationBeans() != null) {
            if (context.resumeBean.educationBeans().size()>0){
                house = context.resumeBean.educationBeans().get(0).getSchoolName();
            }else {
                house = context.resumeBean.basicInfoBeans().getEducation();
            }
        }
        k_2 maxWidthFourRect = context.calculateTextHeight(house,0, context.getFont_head(),new RectF(0,0,0,0));

        // Despite its name, this is the total width of both columns. Example: name 80, school 120,
        // phone 90 and email 150 give 120 + 150 = 270. On a 595-wide page, x = (595 - 270 - 28.333)
        // / 2 = 148.3335.
        float lines1Height = Math.max(maxWidthRect.getWidth(),maxWidthFourRect.getWidth())+Math.max(maxWidthTwoRect.getWidth(),maxWidthThreeRect.getWidth());
        if(bottomLeftX == 0){
            bottomLeftX = (context.pageSize.getWidth()-lines1Height-28.333f)/2;
        }
        // The right column starts after the wider left entry plus a 28.333 gap: 120 + 28.333 +
        // 148.3335 = 296.6665.
        float lines2X = Math.max(maxWidthRect.getWidth(),maxWidthFourRect.getWidth())+28.333f+bottomLeftX;
        // The upper row's y is 19.833101 greater: for JLForeskin_1's 90.6656 it lands at
        // 110.498701.
        float lines1Y = 19.833101f+bottomLeftY;

        context.drawText(context.resumeBean.basicInfoBeans().getName(), new PointF(bottomLeftX, lines1Y), context.font_color_body, context.getFont_body());
        context.drawText(house, new PointF(bottomLeftX, bottomLeftY), context.font_color_body, context.getFont_body());

        if (!TextUtils.isEmpty(phone)) {
            context.drawText(context.resumeBean.basicInfoBeans().getPhone(), new PointF(lines2X,  lines1Y), context.font_color_body, context.getFont_body());
            context.drawText(context.resumeBean.basicInfoBeans().getEmail(), new PointF(lines2X,  bottomLeftY), context.font_color_body, context.getFont_body());
        }else{
            context.drawText(context.resumeBean.basicInfoBeans().getEmail(), new PointF(lines2X,  lines1Y), context.font_color_body, context.getFont_body());
        }
    }
    /**
     * An inital_size of 0 becomes a 22.6664 gap. Name, phone and email each get a localized label
     * and are dropped when empty; with none left nothing is drawn, otherwise drawInfoArray draws
     * them without underlines.
     */
    public void drawImportInfo(float bottomLeftX,float bottomLeftY,RgbColor colorConstants,float inital_size) throws IOException {
        if(inital_size == 0){
            inital_size = 22.6664f;
        }
        List<String> basicInfo = new ArrayList<>();
        if(context.resumeBean == null||context.resumeBean.basicInfoBeans() == null){
            return;
        }
        String name = context.resumeBean.basicInfoBeans().getName();
        String phone = context.resumeBean.basicInfoBeans().getPhone();
        String email = context.resumeBean.basicInfoBeans().getEmail();
        if(!AppHelper.isEmptyString(name)){
            basicInfo.add(getResumeString(R.string.姓名1) + name);
        }
        if(!AppHelper.isEmptyString(phone)){
            basicInfo.add(getResumeString(R.string.手机1) + phone);
        }
        if(!AppHelper.isEmptyString(email)){
            basicInfo.add(getResumeString(R.string.邮箱1) + email);
        }
        if(basicInfo.size()>0){
            drawInfoArray(basicInfo,bottomLeftX,bottomLeftY,colorConstants,inital_size,false);
        }
    }
    /**
     * Measures every entry with the body font and keeps the widest. initialX 0 centres the widest
     * entry (page 595, widest 200 gives 197.5), and initialY 0 becomes 96.33221. After these
     * defaults, a positive x left-aligns at x, while zero or negative right-aligns. A list wider
     * than the page centres to a negative x, e.g. (595 - 700) / 2 = -52.5, and so is right-aligned
     * to 542.5.
     */
    public void drawInfoArray(List<String> array,float initialX,float initialY,RgbColor colorConstants,float inital_size,boolean isShowBottomLine) throws IOException {
        List<k_2> rectList = new ArrayList<>(array.size());
        float maxWidth = 0f;
        for(String s:array){
            k_2 rect = context.calculateTextHeight(s,0, context.getFont_body(),new RectF(0,0,0,0));
            rectList.add(rect);
            maxWidth = Math.max(maxWidth,rect.getWidth());
        }
        if(initialX == 0){
            initialX = ( context.pageSize.getWidth()-maxWidth)/2;
        }
        if(initialY == 0){
            initialY = 96.33221f;
        }
        if(initialX>0){
            for (int i = 0; i < array.size(); i++) {
                float actI = rectList.get(i).getHeight();
                // Text goes at initialY plus this entry's height; the underline stays at initialY
                // and spans the widest entry, so all underlines share one length.
                context.drawText(array.get(i), new PointF( initialX,  initialY+actI), colorConstants, context.getFont_body());
                if(isShowBottomLine){
                    drawLine(initialX,initialY,initialX+maxWidth,initialY,colorConstants);
                }
                // y drops by the height plus the gap: from 164.3314 with height 15 and gap 5.6666
                // the next entry starts at 143.6648.
                initialY = initialY-actI-inital_size;
            }
        }else{
            // a negative x is an offset from the right edge of the page
            for (int i = 0; i < array.size(); i++) {
                float actI = rectList.get(i).getHeight();
                float actWidth = rectList.get(i).getWidth();

                // Right edges line up at page width plus initialX: page 595, initialX -40 and
                // width 100 give x 455 and edge 555.
                context.drawText(array.get(i), new PointF( context.pageSize.getWidth()+initialX-actWidth,  initialY+actI), colorConstants, context.getFont_body());
                if(isShowBottomLine){
                    drawLine( context.pageSize.getWidth()+initialX-maxWidth,initialY,  context.pageSize.getWidth()+initialX,initialY,colorConstants);
                }
                initialY = initialY-actI-inital_size;
            }
        }
    }
    /**
     * saveState and restoreState bracket the path so the stroke colour and context.lineWidth do
     * not carry into later drawing.
     */
    public void drawLine(float startX,float startY,float endX,float endY,c_2 fillColorConstants){
        context.pdfCanvas.saveState();
        context.pdfCanvas.setStrokeColor(fillColorConstants);
        context.pdfCanvas.setLineWidth(context.lineWidth);
        context.pdfCanvas.moveTo(startX,startY);
        context.pdfCanvas.lineTo(endX,endY);
        context.pdfCanvas.stroke();
        context.pdfCanvas.restoreState();
    }
    /**
     * Resolves the string resource in the resume's language for the current activity;
     * context.resumeBean must be non-null.
     */
    public String getResumeString(@StringRes int  intValue) {
        Activity activity = BaseActivity.getCurrentActivity();
        String result = LocaleStrings.getString(activity, context.resumeBean.getLang(), intValue);
        return result;
    }
}
