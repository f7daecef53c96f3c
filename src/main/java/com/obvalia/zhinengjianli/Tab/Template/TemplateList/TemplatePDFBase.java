/*
 * Renders an SRResumeBean into a PDF file in the app cache directory. A caller runs updateConfig
 * or updateScreenConfig to open the writer, document and fonts, sets resumeBean, and then calls
 * generatePDF. generatePDF draws an optional cover, then drawTopPart, then every shown module in
 * order through drawMainPart, then an optional watermark; it then removes a trailing empty page
 * and closes the document. Vertical position is shared through lastY, a y that starts near the
 * page top and falls as content is drawn; setLastY and checkIfNewPage turn any y below the bottom
 * margin into a new page. Text and shapes go either straight onto pdfCanvas at computed
 * coordinates or into the document flow, which drawParagraph and newDrawParagraph line up with
 * lastY using paragraphY and a spacer. Many layout choices are read from static ResumeStyle
 * fields, and generatePDF rewrites some of those fields when they hold -1.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.CampusActivityBean;
import com.obvalia.zhinengjianli.Bean.CustomInfoBean;
import com.obvalia.zhinengjianli.Bean.CustomModule2Bean;
import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Bean.ExamCourseBean;
import com.obvalia.zhinengjianli.Bean.HTMLTagBean;
import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.Bean.ListItemBean;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.PositionBean;
import com.obvalia.zhinengjianli.Bean.ProjectBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.Bean.WorkExpBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend.JLLetterTemplateBase;
import com.obvalia.zhinengjianli.Tab.Template.Cover.CoverBean;
import com.obvalia.zhinengjianli.Tab.Template.Cover.JLForeskinBase;

import androidx.annotation.StringRes;
import androidx.annotation.Nullable;

import e7.f_2;
import e7.g_2;

import f7.k_2;

import i7.c0_2;
import i7.i1_2;
import i7.w0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import m7.d_2;

import n8.c_2;

import app.text.n_2;
import app.text.o_2;
import app.text.p_2;
import app.text.t_2;

import app.location.AppLogger;

import v6.h_2;

import app.style.i0_2;
import app.style.n0_2;

import app.util2.AppHelper;
import util2.AvatarLoader;
import app.util2.BitmapColors;
import app.util2.DialogUtils;
import app.util2.HtmlTagParser;
import app.util2.LocaleStrings;

import app.resume.model.ResumeStyle;

import x8.u_2;

/**
 * Holds the PDF objects and the layout cursor for one render. updateConfig and generatePDF do not
 * reset paragraphY, the cached fonts or the cached module names, so an instance that renders twice
 * carries those values into the second render. The empty hook methods (drawTopPart,
 * drawModuleHeader, documentWillClose, willAddNewPageAction, addNewPageAction) do nothing here and
 * are public, so other classes can override them.
 */
public class TemplatePDFBase {
    /**
     * Opened on the output file path by updateConfig or updateScreenConfig; pdfDocument is built
     * on top of it, so the file is only complete after generatePDF calls document.close().
     */
    public i1_2 pdfWriter;
    /**
     * The shared document: pages are added through F() and counted through L1() in the page-change
     * checks, and the watermark loop walks its pages from 1 to L1() inclusive.
     */
    public c0_2 pdfDocument;
    public f7.h_2 pageSize;
    /**
     * Receives margin values in generatePDF and whole paragraphs through z1 in drawParagraph,
     * newDrawParagraph and the watermark. pdfCanvas is the other drawing target, and both write
     * into the same pdfDocument.
     */
    public c_2 document;
    /**
     * Must be set before generatePDF. Most drawing methods dereference it without a null check;
     * generatePDF checks it for null only before the two-line decision and the watermark test.
     */
    public SRResumeBean resumeBean;
    public String fontName;
    /**
     * Captured once from the application when the instance is built; it is used to open raw image
     * resources and to look up localized strings in getResumeString.
     */
    Context context = MyApplication.getInstance().getBaseContext();
    /**
     * PDF coordinates grow upward from the page bottom, so this value falls as content moves down
     * the page. It is assigned only inside setLastY, which is where every page break triggered by
     * a cursor move happens.
     */
    private float lastY = 0;
    /**
     * These five spacing and margin values are stored unscaled. Their getters multiply them by
     * ResumeStyle.heightScale or widthScale on every call, so a change to a scale factor takes
     * effect without touching these fields.
     */
    private float paragraph_top_space = 8.499901F;
    private float paragraph_bottom_space = 8.499901F;
    private float paragraph_body_space = 4.2499504F;
    private float marginHorizon = 33.999603F;
    private float marginTop = 33.999603F;
    private float marginBottom = 33.999603F;
    /**
     * Default colour for the four-argument drawLine.
     */
    public v6.c_2 lineColor = ResumeStyle.toRgbColor(0xCDCDCD);
    /**
     * Shared stroke width read by drawLine, drawText and the stroke branch of drawRect.
     * drawIDPhoto overwrites it with its border width for square-cornered photos, and the new
     * value stays in place for everything drawn afterwards.
     */
    public float lineWidth = 1.41665F;
    /**
     * The y at which the last paragraph added to the document flow is expected to end on the
     * current page; 0 means unknown. drawParagraph and newDrawParagraph use it to size the spacer
     * that pushes the next paragraph down to lastY.
     */
    public float paragraphY = 0;
    /**
     * Set from getMarginHorizon() when the instance is built, so it uses the widthScale in effect
     * at that moment. setMarginHorizon recomputes it, and nothing else in this class changes it.
     */
    public float contentAreaX = getMarginHorizon();
    /**
     * Zero means not yet chosen. When it is positive before generatePDF, the document's right side
     * is set to whatever the page width leaves over; otherwise generatePDF fills it with the width
     * between the two horizontal margins.
     */
    public float contentAreaWidth;
    /**
     * Picks the layout in drawExam: true draws the score table, false draws text lines.
     */
    public boolean isExamWithForm = false;
    public boolean isUseOtherModule = false;
    /**
     * Filled at the end of generatePDF from getMaxHeight(), before any trailing empty page is
     * removed.
     */
    public float pdfTotalHeight = 0;
    /**
     * Builds the p_2 that every flow paragraph starts from. Empty or null content adds no text, so
     * the result can serve as a container that later receives nodes or a list. font_color_body is
     * read at call time, which is why drawIntro can recolour a paragraph by swapping that field
     * temporarily.
     */
    private p_2 generateEmptyParagraph(String content, f_2 font, float fontSize) {
        // 普通的文字段落,比如正文
        p_2 textParagraph = new p_2();
        if (!TextUtils.isEmpty(content)) {
            textParagraph.b3(content);
        }
        textParagraph.a1(fontSize)
                .Q0(font)
                .T0(font_color_body)
                .u3(1.3f)
                .l2(0)
                .m1(i0_2.JUSTIFIED)
                .j2(false);

        return textParagraph;
    }
    /**
     * Turns one block tag into one or more p_2 objects. When the tag carries text, that text
     * becomes a single paragraph whatever the tag type. A tag with no text and a type other than
     * 4, 5 or 6 yields an empty list, so its content is dropped.
     */
    private ArrayList<p_2> generateParagraph(HTMLTagBean model, f_2 font, float fontSize) {
        ArrayList<p_2> paragraphs = new ArrayList<p_2>();
        if (!TextUtils.isEmpty(model.getText())) {
            //换行符在pdf中不生效，提取掉，后面无论如何段落都会换行
            paragraphs.add(generateEmptyParagraph(model.getText().replace("\n", "").replace(" ", "\u00A0"), font, fontSize)) ;
        } else {
            // Example for type 4 with children [b, text, ul, i]: b and text join the first
            // paragraph; ul closes that paragraph and adds its own list paragraph; i opens a fresh
            // paragraph that is added when the loop ends.
            switch (model.getTagType()) {
                case 4: {
                    //基础类型 div，正文段落
                    p_2 textParagraph = generateEmptyParagraph("", font, fontSize);
                    for (HTMLTagBean item : model.getSubTags()) {
                        if (item.getTagType() < 4) {
                            //子段落是内置标签，加入到段落中
                            textParagraph.h3(generateParagraphItem(item));
                        } else {
                            //当前的段落结束，加入到段落列表，并重新创建一个新的段落
                            paragraphs.add(textParagraph);
                            // A fresh paragraph is started after every nested block, even when
                            // nothing follows it. A div that begins with a block child therefore
                            // emits an empty paragraph before the block.
                            textParagraph = generateEmptyParagraph("", font, fontSize);
                            //子元素不再遍历，直接构建一条新的段落或列表
                            paragraphs.addAll(generateParagraph(item, font, fontSize));
                        }
                    }
                    // Added even when it received no nodes, so every type-4 tag contributes at
                    // least one p_2.
                    paragraphs.add(textParagraph);
                }
                break;
                case 5:
                case 6: {
                    //List类型，5为有序列表，6为无序列表，独立段落
                    n_2 orderList = new n_2();
                    for (int i = 0; i < model.getSubTags().size(); i ++) {
                        HTMLTagBean item = model.getSubTags().get(i);

                        // The first twenty items take their marker from OrderedListNums; after
                        // that a plain number is formatted. Example: i = 20 gives "21. ".
                        String title = i < 20 ? OrderedListNums[i] + " " : String.format("%d. ", i+1);
                        //列表的内容
                        p_2 contentPragraph = generateEmptyParagraph("", font, fontSize);
                        // An item with text uses that text directly. Otherwise each child tag is
                        // converted inline through generateParagraphItem, and nested block tags
                        // inside an item are not expanded into separate paragraphs.
                        if (!TextUtils.isEmpty(item.getText())) {
                            contentPragraph.g3(new t_2(item.getText().replace(" ", "\u00A0")));
                        } else {
                            if (item.getSubTags() != null) {
                                for (HTMLTagBean tag : item.getSubTags()) {
                                    //对内容标签进行转换
                                    contentPragraph.h3(generateParagraphItem(tag));
                                }
                            }
                        }
                        t_2 textItem;
                        if (model.getTagType() == 5) {
                            textItem = new t_2(title);
                        } else {
                            //无序列表统一使用点号
                            t_2 temptbiem = new t_2("· ");
                            // The bullet gets the same q0() call that tag type 1 applies in
                            // generateParagraphItem. The marker is the only node styled with
                            // fontSize, font and the body colour here; the content keeps the
                            // values from generateEmptyParagraph.
                            textItem = temptbiem.q0();
                        }
                        textItem.T0(font_color_body)
                                .a1(fontSize)
                                .Q0(font);
                        o_2 item2 = new o_2()
                                .p3(textItem);
                        item2.c3(contentPragraph);
                        orderList.c3(item2);
                    }
                    // The list is wrapped in a p_2 so callers always receive paragraphs.
                    // newDrawParagraph spots this wrapper because its first child is an n_2, and
                    // adds the list itself to the document instead.
                    p_2 textParagraph = generateEmptyParagraph("", font, fontSize);
                    textParagraph.c3(orderList);
                    paragraphs.add(textParagraph);
                }
                break;
            }
        }
        return paragraphs;
    }
    /**
     * Groups consecutive inline tags (type below 4) into one paragraph and expands each block tag
     * in place. Example: [b, text, div, i] becomes paragraph(b, text), then the div's paragraphs,
     * then paragraph(i). An empty input list returns an empty list, which the callers treat as
     * nothing to draw.
     */
    public ArrayList<p_2> transformToParagraphList(ArrayList<HTMLTagBean> tagModelList, f_2 font, float fontSize) {
        ArrayList<p_2> paragraphList = new ArrayList<p_2>();
        //普通的标签列表，最后放在同一个段落里面
        ArrayList<t_2> nodeList = new ArrayList<t_2>();
        for (HTMLTagBean value: tagModelList) {
            if (value.getTagType() < 4) {
                //基础类型，直接将内容放入到段落里面
                nodeList.addAll(generateParagraphItem(value));
            } else {
                //生成段落还是列表
                if (nodeList.size() > 0) {
                    //列表不为空，先生成一个段落插入
                    p_2 textParagraph = generateEmptyParagraph("", font, fontSize);
                    textParagraph.h3(nodeList);
                    paragraphList.add(textParagraph);
                    nodeList.clear();
                }
                //生成其他段落或者列表
                paragraphList.addAll(generateParagraph(value, font, fontSize));
            }
        }
        if (nodeList.size() > 0) {
            //列表不为空，先生成一个段落插入
            p_2 textParagraph = generateEmptyParagraph(null, font, fontSize);
            textParagraph.h3(nodeList);
            paragraphList.add(textParagraph);
            nodeList.clear();
        }
        return paragraphList;
    }


    /**
     * Twenty marker strings indexed by list position 0 to 19; longer lists fall back to the
     * formatted number in generateParagraph.
     */
    static String[] OrderedListNums = {"\u2488", "\u2489",  "\u248A","\u248B","\u248C","\u248D","\u248E","\u248F","\u2490","\u2491",
            "\u2492","\u2493","\u2494","\u2495","\u2496","\u2497","\u2498","\u2499","\u249A","\u249B"};
    //内置标签转换成文字片段
    private ArrayList<t_2> generateParagraphItem(HTMLTagBean model) {
        // Flattens a tag tree into inline nodes, depth first. A tag with text yields one node.
        // Otherwise the nodes of all its children are collected, and a tag with neither text nor
        // children yields an empty list.
        ArrayList<t_2> nodeList = new ArrayList<>();

        if (!TextUtils.isEmpty(model.getText())) {
            nodeList.add(new t_2(model.getText().replace(" ", "\u00A0")));
        } else {
            if (model.getSubTags() != null) {
                for (HTMLTagBean item : model.getSubTags()) {
                    nodeList.addAll(generateParagraphItem(item));
                }
            }
        }
        // The tag's own call is applied after its children's calls and to every node collected
        // from them, so styles accumulate. Example: a type-1 tag holding a type-2 child gives that
        // child's nodes e1() and then q0().
        for (t_2 node: nodeList) {
            switch (model.getTagType()) {
                case 1:
                    node.q0();
                    break;
                case 2:
                    node.e1();
                    break;
                case 3:
                    node.q1();
                    break;
            }

        }
        return nodeList;

    }



    /**
     * Returns a fixed file name in the cache directory, creating the directory when it is missing,
     * so every screen render writes over the previous file.
     */
    public static String getScreenPDFPath() {
        String path = MyApplication.getInstance().getBaseContext().getCacheDir().getPath();
        File dir = new File(path);

        if (!dir.exists()) {
            dir.mkdirs();
        }
        String resume = path + File.separator + "screenresume.pdf";
        return resume;
    }
    /**
     * false maps to resume.pdf and true to letter.pdf in the cache directory. Each kind reuses its
     * single file name, so a new render replaces the old one.
     */
    public static String getPDFPath(boolean isMakeLetter) {
        String path = MyApplication.getInstance().getBaseContext().getCacheDir().getPath();
        File dir = new File(path);

        if (!dir.exists()) {
            dir.mkdirs();
        }
        String resume;
        resume = path + File.separator + (!isMakeLetter ? "resume":"letter") + ".pdf";

        return resume;
    }

    /**
     * Call order matters: writer, then pdfDocument, then pageSize, then document built from both,
     * then fonts. On FileNotFoundException the trace is printed and fonts are not set up, and the
     * fields keep whatever they held before, which may be null on first use.
     */
    public void updateConfig(boolean isMakeLetter) {
        try {
            String pdfPath = getPDFPath(isMakeLetter);
            pdfWriter = new i1_2(pdfPath);
            pdfDocument = new c0_2(pdfWriter);
            // The page size here comes from pdfDocument.p1(), whereas updateScreenConfig builds it
            // from the caller's pixel Size.
            pageSize = pdfDocument.p1();
            document = new c_2(pdfDocument, pageSize, false);
            initFont();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void updateScreenConfig(Size size) {
        try {
            String screenPDFPath = getScreenPDFPath();
            pdfWriter = new i1_2(screenPDFPath);
            pdfDocument = new c0_2(pdfWriter);
            // Width and height of the given Size are used directly as page units. Example:
            // Size(1080, 1920) gives a 1080 by 1920 page, and all margins and font sizes keep
            // their usual values on it.
            pageSize = new f7.h_2(size.getWidth(), size.getHeight());
            document = new c_2(pdfDocument, pageSize, false);
            initFont();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the name, raw size and colour for all eight text roles from the current
     * ResumeStyle.fontName. Font objects are then loaded lazily by the getters, which load only
     * while a cached field is null. Names set here therefore affect only fonts this instance has
     * not loaded yet.
     */
    private void initFont() {
        String fontName = ResumeStyle.fontName;
        String boldFontName;
        // For this one font family the bold roles (title, head, nickname, three, big) use a second
        // family name. Every other family uses the same name for bold and regular roles.
        if (fontName.equals("siyuanheiti1")) {
            //思源黑体的标题使用加粗字体
            boldFontName = "siyuanheiti2";
            fontName = "siyuanheiti1";
        } else {
            boldFontName = fontName;
        }
        // Sizes are stored raw and scaled by ResumeStyle.lineScale in the size getters. Example:
        // 10.8 with lineScale 1.2 is drawn at 12.96.
        font_name_body = fontName;
        font_size_body = 10.8f;
        font_color_body = ResumeStyle.toRgbColor(0x333333);
        font_name_title = boldFontName;
        font_size_title = 10.8f;
        font_color_title = ResumeStyle.toRgbColor(0x333333);
        font_name_title_low = fontName;
        font_size_title_low = 10.8f;
        color_title_low = ResumeStyle.toRgbColor(0x666666);
        font_name_head = boldFontName;
        font_size_head = 12.24f;
        font_color_head = ResumeStyle.toRgbColor(0x222222);
        font_name_info = fontName;
        font_size_info = 10.8f;
        font_color_info = ResumeStyle.toRgbColor(0x333333);
        font_name_nickname = boldFontName;
        font_size_nickname = 22.32f;
        font_color_nickname = ResumeStyle.toRgbColor(0);
        font_name_three = boldFontName;
        font_size_three = 15.84f;
        font_color_three = ResumeStyle.toRgbColor(0);
        font_name_big = boldFontName;
        font_size_big = 22.32f;
        font_color_big = ResumeStyle.toRgbColor(0);
        // isFontLoadFailed triggers the lazy loads. On failure a font reload is posted to the main
        // thread and the calling thread sleeps for 500 ms before checking again.
        if (isFontLoadFailed()) {
            //字体加载失败时先尝试重新加载，仍然失败则提示用户重启应用
            new Handler(Looper.getMainLooper()).post(() -> MainActivity.reloadFonts(BaseActivity.getCurrentActivity()));
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // If the second check also fails, an OK dialog is posted, and confirming it finishes
            // the current activity. initFont returns normally either way and generation is not
            // stopped here.
            if (isFontLoadFailed()) {
                new Handler(Looper.getMainLooper()).post(() -> DialogUtils.showOkDialog(
                        BaseActivity.getCurrentActivity(),
                        "字体加载出现异常，PDF将不能正常显示，请重新启动App后再试",
                        (dialog, which) -> {
                            dialog.dismiss();
                            BaseActivity.getCurrentActivity().finish();
                        }));
            }
        }
    }

    /**
     * Loading happens as a side effect of the getters. The check covers seven of the eight roles;
     * font_three is loaded only when first used. A getter that throws IOException counts as a
     * failure.
     */
    private boolean isFontLoadFailed() {
        try {
            return getFont_body() == null || getFont_info() == null || getFont_big() == null || getFont_nickname() == null
                    || getFont_head() == null || getFont_title() == null || getFont_title_low() == null;
        } catch (IOException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Requires updateConfig or updateScreenConfig first, and a non-null document and resumeBean.
     * Later steps depend on the order here: the page and canvas exist before the cover, margins
     * are set before any flow paragraph, lastY starts at the top before drawTopPart, and
     * empty-page removal runs just before close.
     */
    public void generatePDF() throws IOException {
        // 创建第一页
         pdfpage = pdfDocument.F();
         pdfCanvas = new d_2(pdfpage);
         currentPage = 1;

        AppLogger.error("===== skill type = " + ResumeStyle.pageIndex);
        // These writes change the shared static ResumeStyle, so the chosen defaults persist for
        // later renders and for other readers. Only a value of -1 is replaced; any other value,
        // including out-of-range ones, is left as is.
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 1;
        }
        AppLogger.error("===== skill end  = " + ResumeStyle.pageIndex);
        // sectionIndex stays -1 when boldEnabled is set. drawBasicModuleWithIcon then treats -1
        // like any value other than 0, 1 and 3 and uses drawBasicInfo2.
        if (ResumeStyle.sectionIndex == -1 && !ResumeStyle.boldEnabled ) {
            ResumeStyle.sectionIndex = 0;
        }
        if (ResumeStyle.columnIndex == -1) {
            ResumeStyle.columnIndex = 1;
        }
        // rowIndex stays -1 when italicEnabled is set. Since only 0 turns on merging in
        // drawMainPart, -1 keeps the modules separate.
        if (ResumeStyle.rowIndex == -1 && !ResumeStyle.italicEnabled) {
            ResumeStyle.rowIndex = 1;
        }

        // Example: page width 595, contentAreaX 40, contentAreaWidth 500 passes 55 to document.w2.
        // Without a preset width, the scaled horizontal margin is passed instead.
        if (contentAreaWidth > 0) {
            document.w2(pageSize.getWidth() - contentAreaX - contentAreaWidth);
        } else {
            document.w2(getMarginHorizon());
        }
        document.s2(contentAreaX);
        document.y2(getMarginTop());
        document.p2(getMarginBottom());


        f_2 font;
        // The document's default font is loaded from the body font name with the Identity-H
        // encoding.
        font = g_2.z(font_name_body, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        document.Q0(font);

        // 绘制封面
        if (ResumeStyle.templateIndex != 0 && !(this instanceof JLLetterTemplateBase)) {
            ArrayList<CoverBean> list = CoverBean.getCoverList();
            CoverBean bean = list.get(ResumeStyle.templateIndex);
            try {
                // The cover class is loaded by name from the bean and built through its public
                // no-argument constructor. If any of the five caught reflection exceptions is
                // thrown, its trace is printed and generation continues with no cover and no extra
                // page.
                Class otherClass = Class.forName("com.obvalia.zhinengjianli.Tab.Template.Cover." + bean.getCla());
                Constructor constructor = otherClass.getConstructor();
                constructor.setAccessible(true);

                JLForeskinBase foreskinBase = (JLForeskinBase) constructor.newInstance();
                foreskinBase.drawCover(this, bean);

                // The cover has its own page, so the resume body starts on the next one.
                jl_addNewPage();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        //判断是否需要两行标题
        if (resumeBean != null) {
            AppLogger.error("=====fxUserTwoLine");
            // Sets isUserTwoLine, which makes every drawBodyOfTitleContentStyle call use the
            // two-line title layout, whatever getBodyType returns.
            fxUserTwoLine();
        }
        // Example: page width 595, contentAreaX 34 and scaled margin 34 give a width of 527.
        if (contentAreaWidth <= 0) {
            contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        }
        // Starting at the top of the content area never triggers a page break, because this y is
        // far above the bottom margin.
        setLastY(pageSize.getHeight() - getMarginTop());
        // drawTopPart is empty here, so the header comes only from an override, followed by the
        // modules. documentWillClose runs after all modules and before the watermark and page
        // cleanup.
        drawTopPart();
        drawMainPart();
        documentWillClose();
        //内置示例简历添加水印
        if (resumeBean != null ) {
            if (!AppHelper.isEmptyString(resumeBean.getBaseInfo()) &&resumeBean.basicInfoBeans().getName().equals("张三")
                    && resumeBean.basicInfoBeans().getEmail().equals("demo**@mail.example") && resumeBean.basicInfoBeans().getPhone().equals("188****0000")) {
                manipulatePdf();
            }
        }


        // The page count is taken before any trailing empty page is removed. maxPageCount, and
        // therefore pdfTotalHeight, include that page.
        maxPageCount = pdfDocument.L1();

        pdfTotalHeight = getMaxHeight();
        float bottomPos = pageSize.getHeight() - getMarginTop();

        // A page break sets lastY to exactly pageSize.getHeight() - getMarginTop(). An exact float match
        // therefore means a page was added and nothing was drawn on it afterwards.
        boolean isEmptyLast = getLastY() == bottomPos;
        // For the side-column layout both columns must be checked. When main and side end on the
        // same page, the page counts as empty only if both sit at the page top. When the main
        // column ended on an earlier page than the side column, only the side column's y decides.
        // When the main column ended later, the main column's check from above stays.
        if (this instanceof TemplatePDFBaseSide) {

            if (mainPage == sideLastYPage) {
                isEmptyLast = getLastY() == bottomPos;
                if (sideLastY != bottomPos) {
                    isEmptyLast = false;
                }
            } else if (mainPage < sideLastYPage) {
                isEmptyLast = sideLastY == bottomPos;
            }

        }
        // A one-page document is never trimmed, even when that page is blank.
        if (pdfDocument.L1() > 1 && isEmptyLast) {
            //删除最后一页，最后一页为空，没有内容
            pdfDocument.x3(maxPageCount);
        }

        // Closing the document finishes the file at the path chosen in updateConfig; nothing may
        // be drawn afterwards.
        document.close();
    }


    /**
     * Only read here, in the empty-last-page check of generatePDF; nothing in this class assigns
     * them.
     */
    protected int mainPage;
    protected float sideLastY;
    protected int sideLastYPage;
    /**
     * Set by drawMainPart for every module and reset there each iteration, so its value reflects
     * the module currently being drawn.
     */
    protected boolean isLastModule = false;//如果不是最后一个模块，给模块间的一点点间距
    /**
     * The entry loops set this before each entry; awards, certificates, custom, self-evaluation
     * and the merged block set it to true. drawBodyOfTitleContentStyle leaves out trailing space
     * only when both flags are true.
     */
    protected boolean isLastPartOfModule = false;
    //pdf动态生成水印
    public void manipulatePdf() throws IOException {
        f_2 font;

        // The body font is reloaded through g_2.A and stored into font_body. getFont_body() and
        // fontSize therefore use this new object from here on.
        font = g_2.A(font_name_body, "Identity-H", g_2.b_2.PREFER_EMBEDDED, 1);

        font_body = font;

        // The big title uses the reloaded font at size 108 and a grey colour passed to U0 with
        // 0.6. The note line below uses 15.12 and the h_2.f colour.
        p_2 title = new p_2("展示案例")
                    .Q0(font)
                    .a1(36 * 3)
                    .U0(new h_2(0.314f, 0.314f, 0.314f), 0.6f);
            p_2 note = new p_2("** 展示案例由内置信息生成，填写你的个人信息，即可生成你的简历(无水印)")
                    .Q0(font)
                    .a1(15.12f)
                    .T0(h_2.f);
            x7.a_2 builder = new x7.a_2();
            // Pages are numbered from 1 through L1() inclusive.
            for (int i = 1; i <= pdfDocument.L1(); i++) {
                w0_2 pdfPage = pdfDocument.S1(i);
                k_2 pageSize = pdfPage.j0();
                pdfPage.L0(true);
                // The title is centred on the midpoint of the page box read from pdfPage.j0().
                float x = (pageSize.getLeft() + pageSize.getRight()) / 2;
                float y = (pageSize.getTop() + pageSize.getBottom()) / 2;
                d_2 canvas = new d_2(pdfDocument.S1(i));
                canvas.saveState();
                canvas.setExtGState(builder);
                // The angle is passed in radians: -45 degrees becomes about -0.785.
                document.S1(title, x, y, i, i0_2.CENTER, n0_2.MIDDLE, (float) (-45.0f * Math.PI / 180));
                // The note sits at fixed coordinates (24, 30) on every page, unscaled by the
                // ResumeStyle factors.
                document.S1(note, 24, 30, i, i0_2.LEFT, n0_2.TOP, 0);

                int parity = i % 2;

                canvas.restoreState();
            }
    }

    /**
     * Current page object; replaced together with pdfCanvas whenever a page is added or the flow
     * moves on to a later page.
     */
    public w0_2 pdfpage;

    /**
     * Returns a fixed string for two exact names and the CMap name UniGB-UCS2-H for every other
     * name. The font getters in this class use Identity-H and do not call it.
     */
    public String encodeForFont(String fontName) {
        switch (fontName) {
            case "abc": return "";
            case "def": return "a";
            default: return "UniGB-UCS2-H";
        }
    }
    /**
     * One-based number of the page pdfCanvas draws on. It is compared with the document's page
     * count after flow paragraphs to detect that the flow added pages.
     */
    public int currentPage;
    /**
     * Set once near the end of generatePDF and read by getMaxHeight.
     */
    public int maxPageCount;
    // 是否使用两行的标题样式
    public boolean isUserTwoLine;

    /**
     * Default layout for entry titles. Overrides can return the two-line style; isUserTwoLine
     * forces the two-line style regardless of the value returned.
     */
    public BodyTitleType getBodyType() {
        return BodyTitleType.TimeNameDetailOne;
    }

    public enum BodyTitleType {
        TimeNameDetailOne, // 一行显示三个标题，时间，名称，详情
        NameTimeDetailTwo // 两行显示标题
    }

    /**
     * True only when avatar bytes load at the standard size and turn into an image object.
     * resumeBean and its basic info must be non-null here.
     */
    public boolean hasIDPhoto() {
        byte[] headerImageBytes = AvatarLoader.loadAvatarBytes(
                resumeBean.basicInfoBeans().getAvatar(),
                ResumeStyle.pageSizeStandard,
                false,
                false
        );
        if (headerImageBytes != null) {
            r6.f_2 avatarImage = r6.g_2.i(headerImageBytes);

            return avatarImage != null;
        } else {
            return false;
        }
    }

    /**
     * Uses getMarginHorizon() as the x, which differs from contentAreaX once an override or
     * setMarginHorizon changes one of them.
     */
    public void drawBodyOfTitleContentStyle(String title0, String title1, String title2, String content) throws IOException {
        drawBodyOfTitleContentStyle(getMarginHorizon(), title0, title1, title2, content);
    }

    /**
     * This is the only place that breaks pages for cursor moves. Any y below getMarginBottom()
     * runs willAddNewPageAction, adds a page, puts lastY at the top of the new content area and
     * then runs addNewPageAction. The requested y is dropped, not carried over. Example: with a
     * bottom margin of 34, setLastY(20) leaves lastY at pageSize.getHeight() - getMarginTop() on the next
     * page.
     */
    public void setLastY(float y) {
        if (y < getMarginBottom()) {
            willAddNewPageAction();

            jl_addNewPage();
            this.lastY = pageSize.getHeight() - getMarginTop();
            addNewPageAction();
        } else {
            this.lastY = y;
        }
    }
    public float getLastY() {
        return lastY;
    }

    /**
     * Runs after every page break in setLastY and after the flow paragraphs move on to a new page,
     * once lastY already points at the new page's top.
     */
    public void addNewPageAction() {}
    /**
     * Joins every basic-info value, the name included, with "  |  ", and returns "" when there is
     * nothing to join.
     */
    public String getAllBasicInfoString() {
        List<ListItemBean> itemBeans = resumeBean.basicInfoBeans().allBasicInfo();
        if (itemBeans.size() < 1) {
            return "";
        }
        return TextUtils.join("  |  ", itemBeans.stream().map(ListItemBean::getValue).collect(Collectors.toList()));
    }

    /**
     * Nothing is drawn when base info is empty. The width runs from contentAreaX to the right
     * margin; the result of drawBasicModule, minus the bottom spacing, becomes the new lastY.
     */
    public void drawBasicInfo() throws IOException {
        if (AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            return;
        }
        float width = pageSize.getWidth() - getMarginHorizon() - contentAreaX;
        PointF startPoint = new PointF(contentAreaX, getLastY());
        float y = drawBasicModule(startPoint, width, true);
        setLastY(y - getParagraph_bottom_space());
    }

    public void drawBasicInfo2(boolean isLeft) throws IOException {
        drawBasicInfo2(isLeft, false);
    }

    /**
     * Name, intro and short info sit in a column beside the ID photo; isLeft puts the photo on the
     * left and moves the text to its right. isRound switches to the square photo size with a
     * circular border.
     */
    public void drawBasicInfo2(boolean isLeft, boolean isRound) throws IOException {
        if (AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            return;
        }

        // The text width gives up room for the photo only when one exists. Example:
        // contentAreaWidth 500 and small photo width 60 give 422 on the left (60 × 1.3) or 404 on
        // the right (60 × 1.6).
        float width = contentAreaWidth - (hasIDPhoto() ? ResumeStyle.pageSizeSmall.getWidth() * (isLeft ? 1.3f : 1.6f) : 0);
        //照片在左侧时，文字从照片右侧开始
        PointF startPoint = isLeft ? new PointF(getMarginHorizon() + ResumeStyle.pageSizeSmall.getWidth() * 1.3f, getLastY())
                : new PointF(contentAreaX, getLastY());
        // A local lastY tracks the text column; the shared lastY is not updated until the end, so
        // the photo below is anchored at the starting y.
        float lastY = getLastY();

        if (isLeft) {
            lastY -= getParagraph_top_space();
        }

        // drawText returns the bottom of the drawn name, which becomes the y for the intro.
        lastY = drawText(resumeBean.basicInfoBeans().getName(), new PointF(startPoint.x, lastY), font_color_nickname,
                getFont_nickname()).y;

        float photoAndWidth = !isLeft ? pageSize.getWidth() - getMarginHorizon() : getMarginHorizon();
        // The photo's x is its right edge when it is on the right (ALIGN_OPPOSITE) and its left
        // edge when it is on the left.
        PointF photoLeftPointWidth = new PointF(photoAndWidth, getLastY() - ResumeStyle.lineScale * 11.3332f);
        SizeF idPhotoSize = drawIDPhoto(photoLeftPointWidth, isRound ? ResumeStyle.pageSizeSquare : ResumeStyle.pageSizeSmall, isRound ? 1 : 0, 1.41665f, null,
                !isLeft ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL);

        // drawIDPhoto returns the photo's bottom y in its height field; without a photo the
        // starting y is used.
        float photoBottomY = idPhotoSize != null ? idPhotoSize.getHeight() : getLastY();

        String intro = resumeBean.basicInfoBeans().getIntro();
        if (!AppHelper.isEmptyString(intro)) {
            lastY = drawIntro(intro,
                    new PointF(startPoint.x, lastY ),
                    width,
                    font_color_info, i0_2.LEFT);
        }
        lastY = drawShortInfoWithPoint(new PointF(startPoint.x, lastY), width, Layout.Alignment.ALIGN_NORMAL, font_color_info).y;

        // The lower of the photo bottom and the text bottom wins, so neither overlaps what
        // follows. Example: photo bottom 640 and text bottom 655 give lastY 640.
        setLastY(Math.min(photoBottomY, lastY));

    }

    public void drawBasicInfoCenter() throws IOException {
        drawBasicInfoCenter(false);
    }

    /**
     * Draws the photo, then the name, the intro and two info lines, all centred on the page. The
     * photo goes either centred above the name or against the right margin slightly lower.
     */
    public void drawBasicInfoCenter(boolean needShowPhotoAsRight) throws IOException {
        SizeF idPhotoSize = drawIDPhoto(!needShowPhotoAsRight ? new PointF(pageSize.getWidth() / 2, getLastY()) : new PointF(pageSize.getWidth() - getMarginHorizon(), getLastY() - 5.6666f), ResumeStyle.pageSizeMedium, 0, 0, null,
                needShowPhotoAsRight ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER);
        // Centred lines may use 60% of the page width unless a right-side photo changes it below.
        float useableWidth = pageSize.getWidth() * 0.6f;

        if (idPhotoSize != null) {
            if (!needShowPhotoAsRight) {
                // A centred photo pushes the text below it: its bottom y becomes lastY, then body
                // spacing is added.
                setLastY(idPhotoSize.getHeight());
                addLastY(getParagraph_body_space());
            } else {
                //照片在右侧时，两边各预留照片的空间
                useableWidth = pageSize.getWidth() - (getMarginHorizon() + idPhotoSize.getWidth() * 1.5f) * 2;
            }
        }
        // The name is centred on the page middle, whatever the photo placement.
        PointF namePoint = drawText(resumeBean.basicInfoBeans().getName(), new PointF(pageSize.getWidth() / 2, getLastY()), font_color_nickname, getFont_nickname(), Layout.Alignment.ALIGN_CENTER);
        setLastY(namePoint.y);
        addLastY(getParagraph_body_space());

        String intro = resumeBean.basicInfoBeans().getIntro();
        if (!AppHelper.isEmptyString(intro)) {
            float introY = drawIntro(intro, new PointF(pageSize.getWidth() / 2, getLastY()), useableWidth, font_color_info, i0_2.CENTER);
            setLastY(introY);
            addLastY(getParagraph_body_space());
        }
        drawTelAndEmail(
                new PointF(pageSize.getWidth()/2, getLastY()),
                useableWidth,
                Layout.Alignment.ALIGN_CENTER
        );
        addLastY(getParagraph_body_space());
        drawTelAndEmailElse(
                new PointF(pageSize.getWidth()/2, getLastY()),
                useableWidth,
                Layout.Alignment.ALIGN_CENTER
        );
        addLastY(getParagraph_body_space());
    }

    /**
     * These overloads end in drawBasicModuleWithIcon with showIntro defaulting to true.
     */
    public float drawBasicModule(PointF point, float width, boolean needShowName) throws IOException {
        return drawBasicModule(point, width, needShowName, true);
    }

    public float drawBasicModule(PointF point, float width, boolean needShowName, boolean showIntro) throws IOException {
        return drawBasicModuleWithIcon(point, width, needShowName, showIntro);
    }

    public float drawBasicModuleWithIcon(PointF point, float width, boolean needShowName, boolean showIntro) throws IOException {
        // Example routing: 0 draws plain text rows, 1 adds an icon before each row, 3 uses
        // drawBasicInfoCenter, and any other value, -1 included, uses drawBasicInfo2 with the
        // photo on the right. The two delegated layouts ignore point, width and needShowName, and
        // return the shared lastY they leave behind.
        int basicType = ResumeStyle.sectionIndex;
        if (basicType != 0 && basicType != 1) {
            if (basicType == 3) {
                drawBasicInfoCenter();
                AppLogger.error("=======  合并居中");
                return getLastY();
            }
            drawBasicInfo2(false, false);
            return getLastY();
        }
        boolean isLocalIcon = basicType == 1;
        List<ListItemBean> basicInfos = resumeBean.basicInfoBeans().allBasicInfo();
        // With no items or no base info, the starting y is returned and nothing is drawn.
        if (basicInfos.isEmpty() || resumeBean.getBaseInfo() == null) {
            return point.y;
        }
        float lastY = point.y;
        //第一个是用户姓名，使用大字体展示
        ListItemBean firstBean = basicInfos.get(0);
        if (needShowName) {
            lastY = drawText(
                    firstBean.getValue(),
                    point,
                    font_color_nickname,
                    getFont_nickname()
            ).y;
        }
        // The first entry is taken to be the name and is removed whether or not it was drawn, so
        // the grid below starts from the second item.
        basicInfos.remove(0);
        //绘制头像
        PointF headerIconPoint = new PointF(point.x + width, point.y - ResumeStyle.lineScale * 11.3332f);
        SizeF idPhotoSize = drawIDPhoto(headerIconPoint, ResumeStyle.pageSizeStandard, 0, 0, null, Layout.Alignment.ALIGN_OPPOSITE);
        BasicInfoBean infoBean = resumeBean.basicInfoBeans();
        // The intro is drawn only when showIntro is set, the intro is non-empty and optional info
        // is switched on.
        if (showIntro && !AppHelper.isEmptyString(infoBean.getIntro()) && infoBean.getShowOptional()) {
            lastY -= getParagraph_body_space();
            // The intro avoids the photo by giving up the photo width plus one horizontal margin.
            float useableWidth = width - (idPhotoSize != null ? idPhotoSize.getWidth() + getMarginHorizon() : 0);
            lastY = drawIntro(
                    infoBean.getIntro(),
                    new PointF(point.x , lastY),
                    useableWidth,
                    font_color_info,
                    i0_2.LEFT
            );
        }
        lastY -= getParagraph_bottom_space();
        // Two columns share the width left after the standard photo width. Example: width 500 and
        // photo width 80 give 210 per column, so odd-numbered items start 210 to the right.
        float columnWidth = (width - ResumeStyle.pageSizeStandard.getWidth()) / 2;
        // Only the height of this sample is used; it sizes and offsets the icons so they follow
        // the info font.
        float basicFontSize = calculateTextHeight("身高", 56.666f, getFont_info(), new RectF()).getHeight();
        for (int i = 0; i < basicInfos.size(); i ++) {
            ListItemBean basicInfo = basicInfos.get(i);
            float itemLeftX = point.x + columnWidth * (i % 2);

            if (isLocalIcon) {
                int resId;
                //有图标名称的自定义信息使用对应的图标
                if (!AppHelper.isEmptyString(basicInfo.getContent())) {
                    Log.e("===========", basicInfo.getContent());
                    CustomInfoBean customInfoBean = new CustomInfoBean();
                    customInfoBean.setIconName(basicInfo.getContent());
                    resId = customInfoBean.resIdForBigIconName();
                } else {
                    resId = returnBasicInfoIcon(basicInfo.getSubtitle0());

                }
                // The icon is two thirds of the text height and sits one sixth of that height
                // below the row top. The text then starts one full text height to the right.
                PointF basicIconPoint = new PointF(itemLeftX, lastY - basicFontSize / 6);
                float iconSize = basicFontSize * 2 / 3;

                drawWithResId(
                        resId,
                        basicIconPoint,
                        new SizeF(iconSize, iconSize),
                        ResumeStyle.toArgb(font_color_info),
                        false,
                        Layout.Alignment.ALIGN_NORMAL,
                        false, null, 0f
                        );
                itemLeftX += basicFontSize;
            }
            PointF itemEnd = drawText(
                    basicInfo.getTitle() + basicInfo.getValue(),
                    new PointF(itemLeftX, lastY),
                    font_color_info,
                    getFont_info(),
                    columnWidth
            );

            //每行两项，行末或最后一项时换行
            if ((i + 1) % 2 == 0 || i == basicInfos.size() - 1) {
                // y moves down only after the second item of a row or after the last item, so both
                // items in a row share one top. The row height comes from whichever item of the
                // pair was drawn second.
                lastY = itemEnd.y + 1.1333201f;
            }
        }
        // The lower of the grid bottom and the photo bottom is returned so the next module clears
        // the photo.
        if (idPhotoSize != null) {
            return Math.min(lastY, idPhotoSize.getHeight());
        } else {
            return lastY;
        }
    }

    /**
     * Maps a basic-info title to an icon resource; empty or null gives 0, and any unmatched title
     * gets the political-status icon.
     */
    public int returnBasicInfoIcon(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        // A trailing full-width colon is dropped, along with all spaces and ideographic spaces
        // (U+3000). Example: "身 高：" becomes "身高" and gets the height icon.
        String title = (name.endsWith("：") ? name.substring(0, name.length() - 1) : name).replace(" ", "")
                .replace("\u3000", "");
        if (title.equals("婚姻状态") || title.equals("婚姻")) {
            return R.mipmap.bold_marriage;
        } else if (title.equals("最高学历") || title.equals("学历")) {
            return R.mipmap.bold_education;
        } else if (title.equals("身高") || title.equals("身高体重")) {
            return R.mipmap.bold_height;
        } else if (title.equals("体重")) {
            return R.mipmap.bold_weight;
        } else if (title.equals("出生年月") || title.equals("年龄")) {
            return R.mipmap.bold_age;
        } else if (title.equals("手机号")) {
            return R.mipmap.bold_phone;
        } else if (title.equals("性别")) {
            return R.mipmap.bold_gender;
        } else if (title.equals("工作经验")) {
            return R.mipmap.bold_workexp;
        } else if (title.equals("籍贯")) {
            return R.mipmap.bold_hometown;
        } else if (title.equals("邮箱")) {
            return R.mipmap.bold_email;
        } else if (title.equals("所在城市")) {
            return R.mipmap.bold_city;
        } else if (title.equals("民族")) {
            return R.mipmap.bold_nation;
        } else if (title.equals("期望薪资")) {
            return R.mipmap.position_salary;
        } else if (title.equals("意向城市")) {
            return R.mipmap.position_intentioncity;
        } else if (title.equals("意向岗位")) {
            return R.mipmap.position_position;
        } else if (title.equals("入职时间")) {
            return R.mipmap.position_entertime;
        } else if (title.equals("政治面貌")) {
            return R.mipmap.bold_politic;
        }
        //其他情况同样使用政治面貌图标
        return R.mipmap.bold_politic;
    }

    /**
     * Returns null when there is no resume, no base info, no avatar bytes or no image. Otherwise
     * it returns the drawn width and, in the height field, the y of the photo's bottom edge. The
     * origin passed in is changed in place, so callers pass a fresh PointF.
     */
    public SizeF drawIDPhoto(PointF origin, SizeF size, float radius, float borderWidth, v6.c_2 borderColor, Layout.Alignment alignment) {
        SRResumeBean resumeBean = this.resumeBean;
        if (resumeBean == null) {
            return null;
        }
        if (AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            return null;
        }
        String avatar = this.resumeBean.basicInfoBeans().getAvatar();
        // The avatar is requested square when width equals height, and with rounded processing
        // when radius is positive.
        byte[] headerImageBytes = AvatarLoader.loadAvatarBytes(avatar, size, size.getWidth() == size.getHeight(), radius > 0);
        if (headerImageBytes == null) {
            return null;
        }
        r6.f_2 avatarImage = r6.g_2.i(headerImageBytes);
        if (avatarImage != null) {
            // With blockScale 1 the origin is not moved; a larger blockScale moves the photo down
            // in proportion.
            origin.y -= (ResumeStyle.blockScale - 1) * 2.8333f * 10;
            // The drawn size is the requested size times gapScale. Example: 80 by 100 with
            // gapScale 1.1 gives 88 by 110.
            SizeF photoSize = new SizeF(size.getWidth() * ResumeStyle.gapScale, size.getHeight() * ResumeStyle.gapScale);
            // ALIGN_CENTER treats origin.x as the photo's centre and ALIGN_OPPOSITE as its right
            // edge; any other alignment treats it as the left edge.
            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                origin.x -= photoSize.getWidth() / 2;
            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                origin.x -= photoSize.getWidth();
            }
            pdfCanvas.saveState();
            pdfCanvas.addImage(avatarImage, new k_2(origin.x, origin.y - photoSize.getHeight(), photoSize.getWidth(), photoSize.getHeight()), false);
            if (borderWidth > 0) {
                if (borderColor == null) {
                    borderColor = h_2.e;
                }
                // Square photos get a circular border on the inscribed circle; other shapes get a
                // rectangle through drawStrokedRect.
                if (photoSize.getWidth() == photoSize.getHeight()) {
                    //正方形照片使用圆形边框
                    pdfCanvas.setStrokeColor(borderColor);
                    pdfCanvas.setLineWidth(borderWidth);
                    pdfCanvas.circle(origin.x + photoSize.getWidth() / 2, origin.y - photoSize.getHeight() / 2,
                            photoSize.getHeight() / 2);
                    pdfCanvas.stroke();
                } else {
                    // The rectangle path reads the shared lineWidth, so it is overwritten here and
                    // stays changed after this method returns.
                    lineWidth = borderWidth;
                    drawStrokedRect(new k_2(origin.x, origin.y, photoSize.getWidth(), photoSize.getHeight()), borderColor);
                }
            }
            // The saved state is restored after both image and border are drawn, so the border
            // colour and width set inside do not carry over to later canvas drawing.
            pdfCanvas.restoreState();
            //高度返回照片底部的y坐标
            return new SizeF(photoSize.getWidth(), origin.y - photoSize.getHeight());
        }
        return null;
    }

    /**
     * Draws the module header and then the hobby chips across the full content width, with stroked
     * borders of radius 2.8333.
     */
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName());
        drawHobby(new PointF(contentAreaX, getLastY()), contentAreaWidth, 0, 0, 2.8333f, true, false, null);
    }

    /**
     * Splits hobbies on ",", then draws either one joined text line or a chip per hobby that wraps
     * across rows. Zero padding values are replaced by scaled defaults, so an exact zero gap
     * cannot be requested. lastY ends below the last row.
     */
    public void drawHobby(PointF point, float width, float paddingX, float paddingY, float radius, boolean needStroke, boolean fillInside, v6.c_2 stokeColor) throws IOException {
        if (AppHelper.isEmptyString(resumeBean.getHobbies()) ) {
            return;
        }
        // No trimming is done, so a double comma produces an empty chip.
        String[] hobbyArray = resumeBean.getHobbies().split(",");
        List<String> hobbies = Arrays.asList(hobbyArray);

        // The plain style joins hobbies with "、" and wraps them within the width; the module
        // spacing below is skipped on this path.
        if (ResumeStyle.columnIndex == 0) {
            //纯文字样式
            PointF end = drawText(String.join("、", hobbies),
                    point,
                    font_color_body,
                    font_body,
                    width
            );
            setLastY(end.y);
            return;
        }
        if (paddingX == 0) {
            paddingX = 14.1665f * ResumeStyle.widthScale;
        }

        if (paddingY == 0) {
            paddingY = 8.499901f * ResumeStyle.heightScale;
        }

        // Without a colour, stroked chips use the theme text colour from ResumeStyle.
        v6.c_2 useStrokeColor = stokeColor;
        if (needStroke && stokeColor == null) {
            useStrokeColor = ResumeStyle.getTextColor();
        }
        float y = point.y;
        float x = point.x;
        for (int i = 0; i < hobbies.size(); i ++) {
            String hobby = hobbies.get(i);
            RectF inset = new RectF();
            // Bordered or filled chips get 5.6666 of horizontal padding, which widens the measured
            // box.
            if (needStroke || fillInside) {
                inset = new RectF(5.6666f, 0, 5.6666f, 0);
            }
            k_2 hobbyRect = calculateTextHeight(hobby, 0, getFont_body(), inset);
            float itemX = point.x;
            // A chip that would pass the right edge starts a new row at point.x. Example: start
            // 34, width 500, current x 480 and chip width 70 → 550 > 534, so the chip wraps.
            if (x + hobbyRect.getWidth() > point.x + width ) {
                //当前的超过了一行了。另起一行
                y -= hobbyRect.getHeight() + paddingY;
            } else {
                itemX = x;
            }
            // A chip that would reach below the bottom margin moves to the top of a new page.
            if (checkIfNewPage(y - hobbyRect.getHeight())) {
                y = getLastY();
            }
            pdfCanvas.saveState();
            pdfCanvas.setLineWidth(1.1333201f);
            // Filled chips use white text, and the fill colour is set to the theme text colour.
            v6.c_2 textColor = fillInside ? h_2.e : font_color_body;
            if (fillInside) {
                h_2 innerColor = ResumeStyle.toRgbColor(ResumeStyle.textColor);
                pdfCanvas.setFillColor(innerColor);
            }
            if (needStroke) {
                pdfCanvas.setStrokeColor(useStrokeColor);
                pdfCanvas.roundRectangle(itemX, y - hobbyRect.getHeight(), hobbyRect.getWidth(), hobbyRect.getHeight(), radius);
                pdfCanvas.stroke();
            }

            // The text is centred on the chip's middle and starts below the chip top by the top
            // inset.
            drawText(hobby, new PointF(itemX + hobbyRect.getWidth() / 2, y - inset.top), textColor, getFont_body(), 0, Layout.Alignment.ALIGN_CENTER);
            pdfCanvas.restoreState();

            // The next chip starts after this one plus the horizontal padding, even when that
            // passes the right edge; the wrap check of the next item handles it.
            x = itemX + hobbyRect.getWidth() + paddingX;
            // Only the last chip lowers y by its own height, so lastY ends at the bottom of the
            // final row.
            if (i == hobbies.size() - 1) {
                y -= hobbyRect.getHeight();
            }
        }

        // The bottom spacing is left out only for the last module on the page.
        if (!isLastModule) {
            //最后一项不需要间距
            setLastY(y - getParagraph_bottom_space());
        } else {
            setLastY(y);
        }
    }

    /**
     * Appends the optional items to the given list in a fixed order, and only when the user turned
     * optional info on. Empty fields are skipped, and withTitle prefixes each value with its
     * label.
     */
    public void addOptionalInfo(List<String> array, boolean withTitle) {
        BasicInfoBean basicInfoBean = resumeBean.basicInfoBeans();
        if (basicInfoBean.getShowOptional()) {
            if (!AppHelper.isEmptyString(basicInfoBean.getEducation())) {
                array.add((withTitle ? "学历：" : "") + basicInfoBean.getEducation());
            }
            if (!AppHelper.isEmptyString(basicInfoBean.getNation())) {
                array.add((withTitle ? "民族：" : "") + basicInfoBean.getNation());
            }

            if (!AppHelper.isEmptyString(basicInfoBean.getMarryStatus())) {
                array.add((withTitle ? "婚姻状况：" : "") + basicInfoBean.getMarryStatus());
            }

            if (!AppHelper.isEmptyString(basicInfoBean.getPoliticalStatus())) {
                array.add((withTitle ? "政治面貌：" : "") + basicInfoBean.getPoliticalStatus());
            }

            // Height and weight share one entry. Example without titles: height 170 and weight 60
            // give "170cm/60kg"; only one of them gives just that part.
            if (!AppHelper.isEmptyString(basicInfoBean.getHeight()) || !AppHelper.isEmptyString(basicInfoBean.getWeight())) {
                List<String> hwList = new ArrayList<>();
                if (!AppHelper.isEmptyString(basicInfoBean.getHeight())) {
                    hwList.add((withTitle ? "身高：" : "") + basicInfoBean.getHeight() + "cm");
                }
                if (!AppHelper.isEmptyString(basicInfoBean.getWeight())) {
                    hwList.add((withTitle ? "体重：" : "") + basicInfoBean.getWeight() + "kg");
                }
                array.add(TextUtils.join("/", hwList));
            }

            if (!AppHelper.isEmptyString(basicInfoBean.getHometown())) {
                array.add((withTitle ? "籍贯：" : "") + basicInfoBean.getHometown());
            }

        }
    }

    /**
     * These overloads fill in defaults and forward to the nine-argument drawText. The defaults are
     * width 0 (no wrapping), ALIGN_NORMAL, no background, no stroke and an empty inset.
     */
    public PointF drawText(String content, PointF point, v6.c_2 fontColor, f_2 font) {
        return drawText(content, point, fontColor, font, 0, Layout.Alignment.ALIGN_NORMAL, null, new RectF());
    }

    public PointF drawText(String content, PointF point, v6.c_2 fontColor, f_2 font, float width) {
        return drawText(content, point, fontColor, font, width, Layout.Alignment.ALIGN_NORMAL, null, new RectF());
    }
    public PointF drawText(String content, PointF point, v6.c_2 fontColor, f_2 font, Layout.Alignment alignment) {
        return drawText(content, point, fontColor, font, 0, alignment, null, new RectF());
    }
    public PointF drawText(String content, PointF point, v6.c_2 fontColor, f_2 font, float width, Layout.Alignment alignment) {
        return drawText(content, point, fontColor, font, width, alignment, null, new RectF());
    }

    public PointF drawText(String content, PointF point, v6.c_2 fontColor, f_2 font, float width, Layout.Alignment alignment, v6.c_2 backgroundColor) {
        return drawText(content, point, fontColor, font, width, alignment, backgroundColor, new RectF());

    }

    /**
     * Unlike the other overloads, this one and the next take a caller-supplied inset; this one
     * passes no background or stroke colour.
     */
    public PointF drawText(String content, PointF point, v6.c_2 fontColor, f_2 font, float width, RectF inset) {
        return drawText(content, point, fontColor, font, width, Layout.Alignment.ALIGN_NORMAL, null, null, inset);
    }

    public PointF drawText(String content, PointF point, v6.c_2 fontColor, f_2 font, h_2 backgroundColor, h_2 strokeColor, RectF inset) {
        return drawText(content, point, fontColor, font, 0, Layout.Alignment.ALIGN_NORMAL, backgroundColor, strokeColor, inset);
    }

    public PointF drawText(String content, PointF point, v6.c_2 fontColor, f_2 font, float width, Layout.Alignment alignment, v6.c_2 backgroundColor, RectF inset) {
        return drawText(content, point, fontColor, font, width, alignment, backgroundColor, null, inset);
    }

    /**
     * 绘制文字，所有和文字相关的函数，最终都会调用到这里
     * @param content 文字内容
     * @param point 放置位置，为空时使用左边距和当前的y
     * @param fontColor 字体颜色
     * @param font 字体
     * @param width 字体段落宽度，大于0的时候，文字超出宽度会折行
     * @param alignment 对齐方式，left/center/right
     * @param backgroundColor 背景色，如果没有传null，会跳过绘制
     * @param strokeColor 边框颜色，如果没有传null，会跳过绘制
     * @param inset 文字四周的内边距
     * @return 文字右下角的位置
     */
    public PointF drawText(String content, @Nullable PointF point, v6.c_2 fontColor, f_2 font, float width, Layout.Alignment alignment, v6.c_2 backgroundColor, v6.c_2 strokeColor, RectF inset) {
        // Empty content returns the passed point itself, which may be null, and nothing is drawn.
        if (AppHelper.isEmptyString(content)) {
            return point;
        }
        PointF basePosition;
        // The caller's point is copied, so it is never changed; a null point starts at the left
        // margin and the current lastY.
        basePosition = point == null ? new PointF(getMarginHorizon(), getLastY()) : new PointF(point.x, point.y);
        // The size is looked up by font identity, so a font not obtained from the font getters is
        // drawn at size 0.
        float fontSize = fontSize(font);
        i0_2 textAlign = i0_2.LEFT;
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            textAlign = i0_2.CENTER;
        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            textAlign = i0_2.RIGHT;
        }
        p_2 p = new p_2(content)
                .Q0(font)
                .a1(fontSize)
                .T0(fontColor);
        p.m1(textAlign)
                .U2(n0_2.MIDDLE)
                .t2(inset.top - fontSize * 0.15f, inset.right, inset.bottom, inset.left)
        ;
        // Width 0 lets the text decide its own width; a positive width wraps the text and the box
        // takes exactly that width plus inset.
        k_2 rect = calculateTextHeight(content, width, font, inset);
        // Example: y 50, text height 20 and bottom margin 34 give 30 < 34, so a page is added and
        // the text starts at the new page's top.
        if (checkIfNewPage(basePosition.y  - rect.getHeight())) {
            basePosition.y  = getLastY();
        }

        // From here basePosition is the bottom-left corner of the text box.
        basePosition.y  = basePosition.y  - rect.getHeight();
        //默认值左对齐
        if (alignment != Layout.Alignment.ALIGN_NORMAL) {
           // Center and opposite treat point.x as the centre or the right edge. Example: centre
           // 300 and box width 100 put the box at 250 to 350.
           if (alignment == Layout.Alignment.ALIGN_CENTER) {
                basePosition.x -= rect.getWidth() / 2;
                p.m1(i0_2.CENTER);
           } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                basePosition.x -= rect.getWidth();
           }
        }
        // The measured box is moved to its final place so the background, stroke and text all use
        // one rectangle.
        rect.setX(basePosition.x);
        rect.setY(basePosition.y);


        pdfCanvas.saveState();
        pdfCanvas.setLineWidth(lineWidth);
        // Background and border share the text box, and the border is drawn with the shared
        // lineWidth.
        if (backgroundColor != null || strokeColor != null) {
            pdfCanvas.rectangle(basePosition.x, basePosition.y, rect.getWidth(), rect.getHeight());
            if (backgroundColor != null) {
                pdfCanvas.setFillColor(backgroundColor);
                pdfCanvas.fill();
            }
            if (strokeColor != null) {
                pdfCanvas.setStrokeColor(strokeColor);
                pdfCanvas.stroke();
            }
        }
        // The paragraph is drawn into a layout object bound to the box on the current canvas and
        // closed right away.
        n8.a_2 textCanvas = new n8.a_2(this.pdfCanvas, rect);
        textCanvas.z1(p);
        textCanvas.close();
         pdfCanvas.restoreState();
        // Returns the bottom-right corner of the box. drawText does not move lastY except through
        // a page break, so callers set it from the returned y.
        basePosition.x += rect.getWidth();

        return basePosition;


    }

    /**
     * Measures text, using the styled path when the text contains HTML tags. Empty text returns a
     * 0 by 0 box.
     */
    public k_2 calculateTextHeight(String text, float width, f_2 font, RectF inset) {
        if (AppHelper.isEmptyString(text)) {
            return new k_2(0, 0);
        }
        float fontSize = fontSize(font);
        // If no tags are found, the text is measured as one plain paragraph with the given inset.
        ArrayList<HTMLTagBean> modelList = HtmlTagParser.parseHtml(text);

        if (modelList.size() == 0) {
            //普通文字
            p_2 paragraph = new p_2(text);
            paragraph.l2(0);
            paragraph.K2(0);
            paragraph.Q0(font);
            paragraph.a1(fontSize);
             return calculateTextHeight(paragraph, width, inset);
        } else {
            //带样式文字
            ArrayList<p_2> paragraphList = transformToParagraphList(modelList, font, fontSize);
            // In the styled path, each resulting paragraph is measured with an empty inset and the
            // heights are summed. The returned width is the width passed in, so width 0 returns
            // width 0.
            if (paragraphList.size() == 0) {
                //转换属性错误，暂时返回空内容
                return new k_2(0, 0);
            }
            float useWidth = width;
            float useHeight = 0;
            for (p_2 paragraph : paragraphList) {
                paragraph.Z2(width);
                k_2 tempRect = calculateTextHeight(paragraph, width, new RectF());
                useHeight += tempRect.getHeight();
            }
            return new k_2(useWidth, useHeight);
        }


    }

    /**
     * Measures by laying the paragraph's renderer out on a copy of a 1000-unit-tall rectangle. A
     * missing layout result gives a 0 by 0 box.
     */
    public k_2 calculateTextHeight(p_2 paragraph, float width, RectF inset) {
        u_2 renderer = paragraph.F();
        k_2 rect = new k_2(Math.max(width, 0), 1000);
        // Width 0 means unconstrained: layout uses 1000 units of width and the real width is read
        // from the renderer afterwards.
        if (width == 0) {
            //宽度为0时不限制宽度，按实际内容计算
            rect.setWidth(1000);
        }
        // The renderer works on its own copy of rect, so rect is changed only by the lines below.
        t8.d_2 layoutResult = renderer.g(document.L1()).D(new t8.b_2(new t8.a_2(0, new k_2(rect))));
        if (layoutResult != null && layoutResult.c() != null) {
            k_2 occupiedRect = layoutResult.c().b();
            if (width == 0) {
                rect.setWidth(((x8.f0_2) renderer).O0().d());
            }
            rect.setHeight(occupiedRect.getHeight());
            // The inset is added on top of the measured size. Example: height 14 with top 2 and
            // bottom 3 becomes 19.
            if (inset != null) {
                rect.increaseHeight(inset.top + inset.bottom);
                rect.increaseWidth(inset.left + inset.right);
            }
            return rect;
        }
        return new k_2(0, 0);
    }

    /**
     * Matches the font against each cached role in the order body, head, title, info, nickname,
     * title_low, big, three, and returns that role's scaled size. If two roles ever held an equal
     * font, the earlier one's size wins.
     */
    public float fontSize(f_2 font) {
        try {
            if (getFont_body().equals(font)) {
                return getFont_size_body();
            } else if (getFont_head().equals(font)) {
                return getFont_size_head();
            } else if (getFont_title().equals(font)) {
                return getFont_size_title();
            } else if (getFont_info().equals(font)) {
                return getFont_size_info();
            } else if (getFont_nickname().equals(font)) {
                return getFont_size_nickname();
            } else if (getFont_title_low().equals(font)) {
                return getFont_size_title_low();
            } else if (getFont_big().equals(font)) {
                return getFont_size_big();
            } else if (getFont_three().equals(font)) {
                return getFont_size_three();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a failed lazy load, posts the restart dialog, and the
            // method then returns 0.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showOkDialog(
                            BaseActivity.getCurrentActivity(),
                            "字体加载出现异常，PDF将不能正常显示，请重新启动App后再试",
                            (dialog, which) -> {
                                dialog.dismiss();
                                BaseActivity.getCurrentActivity().finish();
                            });
                }
            });

        }
        // Reached when the font matches no role or an exception was handled.
        return 0.0f;
    }

    /**
     * Adds plain text to the document flow below the current lastY and returns the new bottom.
     * point.x is not read; horizontal placement comes from the document, which generatePDF set up
     * with contentAreaX.
     */
    public float drawParagraph(String content, PointF point, float width, f_2 font, float fontSize) throws IOException {
        if (AppHelper.isEmptyString(content)) {
            return point.y ;
        }
        content = content.replace(" ", "\u00A0");
        p_2 paragraph = new p_2(content)
                .a1(fontSize)
                .Q0(font)
                .T0(font_color_body)
                .u3(1.3f)
                .l2(0)
                .m1(i0_2.LEFT)
                .U2(n0_2.MIDDLE);

        // The height is measured first so paragraphY can predict where the paragraph will end.
        k_2 paragraphSize =  calculateTextHeight(paragraph, width, new RectF());

        // The spacer fills the gap between where the flow last ended and lastY. Example:
        // paragraphY 500 and lastY 480 give 20. Without a usable paragraphY it is measured from
        // the page top: page 842, lastY 700 and document.m2() 34 give 108.
        float useMargin;
        if (paragraphY != 0 && paragraphY  >= getLastY()) {
            useMargin = paragraphY - getLastY();
        } else {
            useMargin = pageSize.getHeight() - getLastY() - document.m2();
            paragraphY = 0;
        }
        // If the paragraph fits above the bottom margin, its expected end becomes paragraphY. If
        // not, the hook runs before the flow spills onto a later page.
        if (getLastY() - getMarginBottom() > paragraphSize.getHeight()) {
            paragraphY = getLastY() - paragraphSize.getHeight();
        } else {
            willAddNewPageAction();
        }
        //空行占位，把段落推到当前的y位置
        p_2 lines = new p_2("").l2(0).K2(0);
        // The spacer goes in first, so the paragraph below starts at lastY instead of right after
        // the previous flow content.
        lines.e2(useMargin);

        document.z1(lines);
        document.z1(paragraph);
        // The document's page count has passed currentPage, so the flow continued on a later page.
        // The canvas is moved there, and the top of the document's current area becomes both
        // paragraphY and lastY.
        if (pdfDocument.L1() > currentPage) {

            // 添加了新的一页，更改当前页
            int diff = pdfDocument.L1() - currentPage;
            currentPage += diff ;
            pdfpage = pdfDocument.S1(currentPage);
            pdfCanvas = new d_2(pdfpage);

            // The returned y is the area top, not the paragraph's end, so content drawn after a
            // page change starts at that top.
            float topY = document.L1().s2().b().getTop();
            paragraphY = topY;
            setLastY(topY);
            addNewPageAction();
            return topY;
        }

        //不换页的情况下，使用计算出来的高度
        return point.y  - paragraphSize.getHeight();
    }

    /**
     * Same as the six-argument form, with left alignment.
     */
    public float newDrawParagraph(ArrayList<HTMLTagBean> modelList, PointF point, float width, f_2 font, float fontSize) throws IOException {
        return newDrawParagraph(modelList, point, width, font, fontSize, i0_2.LEFT);
    }

    /**
     * The styled counterpart of drawParagraph. It measures every paragraph from
     * transformToParagraphList, places them with one spacer, and returns the new bottom or the new
     * page's top. An empty conversion draws nothing and returns point.y.
     */
    public float newDrawParagraph(ArrayList<HTMLTagBean> modelList, PointF point, float width, f_2 font, float fontSize, i0_2 align ) throws IOException {

        ArrayList<p_2> paragraphList = transformToParagraphList(modelList, font, fontSize);
        if (paragraphList.size() == 0) {
            //转换属性错误，暂时返回空内容
            return point.y ;
        }
        float useHeight = 0;
        for (p_2 paragraph : paragraphList) {
            // Each paragraph gets Z2(width) before it is measured and keeps it when added, so the
            // measurement matches the drawn layout.
            paragraph.Z2(width);
            k_2 tempRect = calculateTextHeight(paragraph, width, new RectF());
            useHeight += tempRect.getHeight();
        }

        // The spacer and the fit check work as in drawParagraph, but on the summed height of all
        // paragraphs.
        float useMargin;
        if (paragraphY != 0 && paragraphY  >= getLastY()) {
            useMargin = paragraphY - getLastY();
        } else {
            useMargin = pageSize.getHeight() - getLastY() - document.m2();
            paragraphY = 0;
        }
        if (getLastY() - getMarginBottom() > useHeight) {
            paragraphY = getLastY() - useHeight;
        } else {
            willAddNewPageAction();
        }
        //空行占位，把段落推到当前的y位置
        p_2 lines = new p_2("").l2(0).K2(0);
        lines.e2(useMargin);
        document.z1(lines);
        for (p_2 paragraph : paragraphList) {
            paragraph.m1(align);
            // The indent is relative to contentAreaX. Example: point.x 100 and contentAreaX 34
            // indent by 66.
            paragraph.o2(point.x - contentAreaX);
            // The list wrapper from generateParagraph is unwrapped so the list itself goes to the
            // document.
            if(paragraph.C1().size() > 0 && paragraph.C1().get(0) instanceof n_2) {
                document.z1((n_2) paragraph.C1().get(0));
            } else {
                document.z1(paragraph);
            }
        }
        // The canvas follows the flow to its latest page, as in drawParagraph.
        if (pdfDocument.L1() > currentPage) {
            // 添加了新的一页，更改当前页
            int diff = pdfDocument.L1() - currentPage;
            currentPage += diff ;
            pdfpage = pdfDocument.S1(currentPage);
            // If the old canvas had a saved state that could be restored, a matching state is
            // saved on the new canvas, so a later restoreState by the caller still has something
            // to pop.
            boolean restoreFailed = false;
            try {
                pdfCanvas.restoreState();
            } catch (u6.c_2 e) {
                restoreFailed = true;
            }
            pdfCanvas = new d_2(pdfpage);
            if (!restoreFailed) {
                pdfCanvas.saveState();
            }
            float topY = document.L1().s2().b().getTop();
            paragraphY = topY;
            setLastY(topY);
            addNewPageAction();
            return topY;
        }

        //不换页的情况下，使用计算出来的高度
        return point.y  - useHeight;
    }

    /**
     * Draws the shown, non-empty modules in their stored order. It sets isLastModule for each one
     * and sends it to its drawer by internal type key; unknown keys draw nothing.
     */
    public void drawMainPart() throws IOException {
        int i = 0;

        boolean needPrintMerge = false;
        int index = 0;
        // i keeps the zero-based position of the current module for the merge look-ahead below.
        for (ModuleBean module : resumeBean.showedAndNotEmptyModules()) {
            i = index;
            index += 1;
            isLastModule = index == resumeBean.showedAndNotEmptyModules().size();
            // With rowIndex 0, skills, certificates, awards and hobbies are merged into one block.
            // The block is drawn where the first of them appears, and the rest are skipped.
            if (ResumeStyle.rowIndex == 0 && (module.getType().equals("专业技能")
                    || module.getType().equals("资格证书")
                    || module.getType().equals("荣誉奖项")
                    || module.getType().equals("兴趣爱好"))) {
                //只打印一次merge的模块。其他合并到这一个模块里面
                if (!needPrintMerge) {
                    List<ModuleBean> shownModules = resumeBean.showedAndNotEmptyModules();
                    isLastModule = true;
                    // The merged block counts as last only if every later module is also a merged
                    // type. Example: [education, skills, hobbies] keeps it true; [skills, work]
                    // makes it false.
                    for (int j = i + 1; j < shownModules.size(); j++) {
                        String nextType = shownModules.get(j).getType();
                        if (!(nextType.equals("专业技能") || nextType.equals("资格证书")
                                || nextType.equals("荣誉奖项") || nextType.equals("兴趣爱好"))) {
                            isLastModule = false;
                            break;
                        }
                    }
                    isLastPartOfModule = true;

                    drawMergePart();
                    needPrintMerge = true;
                }
                // Every merged type skips its own drawer, including the first one once the block
                // is drawn.
                continue;
            }
            // Only the types listed here draw anything; keys such as "基本信息" may also come before
            // or after drawTopPart output, depending on the module list.
            switch (module.getType()){
                case "基本信息":
                    drawBasicInfo();
                    break;
                case "求职意向":
                    drawIntention();
                    break;
                case "教育经历":
                    drawEducation();
                    break;
                case "工作经历":
                    drawWorkExp();
                    break;
                case "实习经历":
                    drawInternship();
                    break;
                case "项目经验":
                    drawProject();
                    break;
                case "校园活动":
                    drawCampusAct();
                    break;
                case "报考信息":
                    drawExam();
                    break;
                case "专业技能":
                    drawSkill();
                    break;
                case "自我评价":
                    drawSelfEvaluation();
                    break;
                case "荣誉奖项":
                    drawAwards();
                    break;
                case "资格证书":
                    drawCertificate();
                    break;
                case "兴趣爱好":
                    drawHobby();
                    break;
                case "自定义":
                    drawCustomModule();
                    break;
                case "自定义2":

                    drawCustomModule2();
                    break;
            }
        }
    }



    /**
     * Builds one HTML-tagged string with a bold label per merged type, each on its own line, and
     * draws it as a single untitled body. Types appear in the fixed order skills, certificates,
     * awards, hobbies, whatever their module order.
     */
    public void drawMergePart() throws IOException {
        //只打印一次merge的模块。其他合并到这一个模块里面
        drawModuleHeader(getResumeString(R.string.其他));
        // Types come from the shown, non-empty modules, so a hidden or empty module is left out of
        // the block.
        List<String> types = new ArrayList<>();


        for (ModuleBean moduleBean : resumeBean.showedAndNotEmptyModules()) {
            types.add(moduleBean.getType());
        }


        StringBuilder content = new StringBuilder();

        // Skill names are joined with a full-width comma.
        if (types.contains("专业技能")) {
            String skillName = "<b>" + getSkillModuleName() + "：" + "</b>";
            List<String> skills = new ArrayList<>();
            for (SkillBean bean : resumeBean.skillBeans()) {
                skills.add(bean.getName());
            }
            String skillString = skillName + TextUtils.join("，", skills);
            content.append(skillString + "\n");
        }

        if (types.contains("资格证书")) {
            String name = "<b>" + getCertModuleName() + "：" + "</b>";
            // Commas in the stored list are turned into full-width commas, so each type reads as
            // one line.
            String cert = name + resumeBean.getCertificates().replaceAll(",", "，");
            content.append(cert + "\n");
        }

        if (types.contains("荣誉奖项")) {
            String name = "<b>" + getAwardsModuleName() + "：" + "</b>";
            String cert = name + resumeBean.getAwards().replaceAll(",", "，");
            content.append(cert + "\n");
        }

        if (types.contains("兴趣爱好")) {
            String name = "<b>" + getHobbyModuleName() + "：" + "</b>";
            String cert = name + resumeBean.getHobbies().replaceAll(",", "，");
            content.append(cert + "\n");
        }

        // trim drops the final newline, and the <b> tags make drawBodyOfTitleContentStyle take the
        // styled path.
        drawBodyOfTitleContentStyle(contentAreaX, null, null,  null, content.toString().trim());
    }
    /**
     * Maps a module display title to its outline icon by comparing with the cached module names; a
     * null title throws, and any unmatched title gets the custom icon. The second hobby comparison
     * is never reached because the first one already matched.
     */
    public int returnIconWithName(String tittle) {
        if (tittle.equals(getIntentionModuleName())) {
            return R.mipmap.bold_type_intention;
        } else if (tittle.equals(getEduModuleName())) {
            return R.mipmap.bold_type_edu;
        } else if (tittle.equals(getExamModuleName())) {
            return R.mipmap.bold_type_exam;
        } else if (tittle.equals(getCertModuleName())) {
            return R.mipmap.bold_type_cer;
        } else if (tittle.equals(getWorkExpModuleName())) {
            return R.mipmap.bold_type_workexperience;
        } else if (tittle.equals(getBasicModuleName())) {
            return R.mipmap.bold_type_basicinfomation;
        } else if (tittle.equals(getProjectModuleName())) {
            return R.mipmap.bold_type_project;
        } else if (tittle.equals(getSkillModuleName())) {
            return R.mipmap.bold_type_skill;
        } else if (tittle.equals(getHobbyModuleName())) {
            return R.mipmap.bold_type_interest;
        } else if (tittle.equals(getSelfEvaModuleName())) {
            return R.mipmap.bold_type_selfeva;
        } else if (tittle.equals(getAwardsModuleName())){
            return R.mipmap.bold_type_award;
        } else if (tittle.equals(getInternshipModuleName())) {
            return R.mipmap.bold_type_sxjl;
        } else if (tittle.equals(getCampusActModuleName())) {
            return R.mipmap.bold_type_activity;
        } else if (tittle.equals(getHobbyModuleName())) {
            return R.mipmap.bold_type_interest;
        } else if (tittle.equals(getZongheModuleName())) {
            return R.mipmap.bold_type_zhnl;
        } else {
            return R.mipmap.bold_type_custom;
        }
    }
    /**
     * Filled-icon counterpart of returnIconWithName. It has no exam branch, so the exam title
     * falls through to the custom filled icon.
     */
    public int returnBoldIconWithName(String tittle) {
        if (tittle.equals(getIntentionModuleName())) {
            return R.mipmap.type_fill_intention;
        } else if (tittle.equals(getEduModuleName())) {
            return R.mipmap.type_fill_edu;
        } else if (tittle.equals(getCertModuleName())) {
            return R.mipmap.type_fill_cer;
        } else if (tittle.equals(getWorkExpModuleName())) {
            return R.mipmap.type_fill_workexperience;
        } else if (tittle.equals(getBasicModuleName())) {
            return R.mipmap.type_fill_basicinfomation;
        } else if (tittle.equals(getProjectModuleName())) {
            return R.mipmap.type_fill_project;
        } else if (tittle.equals(getSkillModuleName())) {
            return R.mipmap.type_fill_skill;
        } else if (tittle.equals(getHobbyModuleName())) {
            return R.mipmap.type_fill_interest;
        } else if (tittle.equals(getSelfEvaModuleName())) {
            return R.mipmap.type_fill_selfeva;
        } else if (tittle.equals(getAwardsModuleName())){
            return R.mipmap.type_fill_award;
        } else if (tittle.equals(getInternshipModuleName())) {
            return R.mipmap.type_fill_sxjl;
        } else if (tittle.equals(getCampusActModuleName())) {
            return R.mipmap.type_fill_activity;
        } else if (tittle.equals(getHobbyModuleName())) {
            return R.mipmap.type_fill_interest;
        } else if (tittle.equals(getZongheModuleName())) {
            return R.mipmap.type_fill_zhnl;
        } else {
            return R.mipmap.type_fill_custom;
        }
    }

    /**
     * These getters cache the display name of each module type from showedModuleMapInfo on first
     * use. A null result is not cached and is looked up again next time. A cached name is never
     * cleared, so it stays tied to the resume present at first use.
     */
    public String getBasicModuleName() {
        if (_basicModuleName == null) {
            _basicModuleName = resumeBean.showedModuleMapInfo().get("基本信息");
        }
        return _basicModuleName;
    }

    public String getSkillModuleName() {
        if (_skillModuleName == null) {
            _skillModuleName = resumeBean.showedModuleMapInfo().get("专业技能");
        }
        return _skillModuleName;
    }

    public String getWorkExpModuleName() {
        if (_workExpModuleName == null) {
            _workExpModuleName = resumeBean.showedModuleMapInfo().get("工作经历");
        }
        return _workExpModuleName;
    }

    public String getZongheModuleName() {
        if (_zongheModuleName == null) {
            _zongheModuleName = resumeBean.showedModuleMapInfo().get("综合能力");
        }
        return _zongheModuleName;
    }

    public String getInternshipModuleName() {
        if (_internshipModuleName == null) {
            _internshipModuleName = resumeBean.showedModuleMapInfo().get("实习经历");
        }
        return _internshipModuleName;
    }

    public String getEduModuleName() {
        if (_eduModuleName == null) {
            _eduModuleName = resumeBean.showedModuleMapInfo().get("教育经历");
        }
        return _eduModuleName;
    }

    public String getIntentionModuleName() {
        if (_intentionModuleName == null) {
            _intentionModuleName = resumeBean.showedModuleMapInfo().get("求职意向");
        }
        return _intentionModuleName;
    }

    public String getSelfEvaModuleName() {
        if (_selfEvaModuleName == null) {
            _selfEvaModuleName = resumeBean.showedModuleMapInfo().get("自我评价");
        }
        return _selfEvaModuleName;
    }

    public String getCertModuleName() {
        if (_certModuleName == null) {
            _certModuleName = resumeBean.showedModuleMapInfo().get("资格证书");
        }
        return _certModuleName;
    }

    public String getHobbyModuleName() {
        if (_hobbyModuleName == null) {
            _hobbyModuleName = resumeBean.showedModuleMapInfo().get("兴趣爱好");
        }
        return _hobbyModuleName;
    }

    public String getAwardsModuleName() {
        if (_awardsModuleName == null) {
            _awardsModuleName = resumeBean.showedModuleMapInfo().get("荣誉奖项");
        }
        return _awardsModuleName;
    }


    public String getProjectModuleName() {
        if (_projectModuleName == null) {
            _projectModuleName = resumeBean.showedModuleMapInfo().get("项目经验");
        }
        return _projectModuleName;
    }


    public String getCampusActModuleName() {
        if (_campusActModuleName == null) {
            _campusActModuleName = resumeBean.showedModuleMapInfo().get("校园活动");
        }
        return _campusActModuleName;
    }


    public String getCustomModuleName() {
        if (_customModuleName == null) {
            _customModuleName = resumeBean.showedModuleMapInfo().get("自定义");
        }
        return _customModuleName;
    }

    public String getCustomModule2Name() {
        if (_customModuleName2 == null) {
            _customModuleName2 = resumeBean.showedModuleMapInfo().get("自定义2");
        }
        return _customModuleName2;
    }

    public String getExamModuleName() {
        if (_examModuleName == null) {
            _examModuleName = resumeBean.showedModuleMapInfo().get("报考信息");
        }
        return _examModuleName;
    }

    /**
     * Per-instance caches for the module display names above.
     */
    private String _basicModuleName;
    private String _eduModuleName;
    private String _skillModuleName;
    private String _workExpModuleName;
    private String _internshipModuleName;
    private String _intentionModuleName;
    private String _selfEvaModuleName;
    private String _certModuleName;
    private String _hobbyModuleName;
    private String _awardsModuleName;
    private String _projectModuleName;
    private String _campusActModuleName;
    private String _customModuleName;
    private String _customModuleName2;
    private String _zongheModuleName;
    private String _examModuleName;

    // 模块标题由子类绘制
    public void  drawModuleHeader(String title) throws IOException {
    }

    /**
     * Copies resumeBean.needTwoLine() into isUserTwoLine; resumeBean must be non-null.
     */
    public void fxUserTwoLine() {
        if (resumeBean.needTwoLine()) {
            isUserTwoLine = true;
        } else {
            isUserTwoLine = false;
        }
    }
    /**
     * Draws up to three titles and an optional body for one entry. The parameter named rightMaxX
     * is used as the left x of the titles and of the body. Titles are drawn on the canvas, while
     * the body goes through the flow paragraph methods. The spacing afterwards depends on whether
     * this is the last part of the last module.
     */
    public void drawBodyOfTitleContentStyle(float rightMaxX, String left, String middle, String right, String body) throws IOException {
        BodyTitleType type = getBodyType();
        if (isUserTwoLine) {
            type = BodyTitleType.NameTimeDetailTwo;
        }
        // Empty or null titles are dropped, and the remaining ones move forward. Example: period
        // "2019-2020", no company and role "Engineer" give [period, role], so the role takes the
        // centre slot.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(left)) {
            list.add(left);
        }
        if (!TextUtils.isEmpty(middle)) {
            list.add(middle);
        }
        if (!TextUtils.isEmpty(right)) {
            list.add(right);
        }

        // The body below reads point.x, so it starts at the same x as the titles.
        PointF point = new PointF(rightMaxX, getLastY());
        if (list.size() > 0) {
            switch (type) {
                // First title left-aligned at x, second centred at x plus half the content width,
                // third right-aligned at x plus the full width.
                case TimeNameDetailOne: {
                    //三个标题在同一行，左中右排列
                    PointF leftEnd = drawText(list.get(0), point, font_color_title, getFont_title() );
                    // After the first title a page break may have happened, so the other titles
                    // take the current lastY and stay on the same page as the first.
                    point.y = getLastY();
                    if (list.size() > 1) {
                        drawText(list.get(1), new PointF(point.x + contentAreaWidth/2, point.y), font_color_title, getFont_title() ,0, Layout.Alignment.ALIGN_CENTER);
                    }
                    if (list.size() > 2) {
                        drawText(list.get(2), new PointF(point.x + contentAreaWidth, point.y), font_color_title, getFont_title() ,0, Layout.Alignment.ALIGN_OPPOSITE);

                    }
                    // Only the first title's bottom sets lastY; taller wrapped text in the other
                    // slots is not taken into account.
                    setLastY(leftEnd.y);
                }
                break;
                // The second title goes on the left and the first on the right; the third goes on
                // the next line in the body font. Example: [period, company, role] puts company
                // left, period right and role below.
                case NameTimeDetailTwo:
                    //左边展示名称，右边展示时间，第三个标题在下一行
                    if (list.size() > 1) {
                        PointF leftEnd = drawText(list.get(1), point, font_color_title, getFont_title() );
                        point.y = getLastY();
                        drawText(list.get(0), new PointF(point.x + contentAreaWidth, point.y), font_color_title, getFont_title(),0, Layout.Alignment.ALIGN_OPPOSITE);
                        setLastY(leftEnd.y);
                        if (list.size() > 2) {
                            PointF bodyEnd = drawText(list.get(2), new PointF(rightMaxX, getLastY() + getParagraph_body_space()), font_color_body,getFont_body(), 0 );
                            setLastY(bodyEnd.y);
                        }
                    } else {
                        //只有一个时，也会当做第一行展示
                        PointF leftEnd = drawText(list.get(0), point, font_color_title, getFont_title() );
                        // A single title is drawn on the left and lastY moves below it.
                        point.y = getLastY();
                        setLastY(leftEnd.y);
                    }
                    break;
            }
        }
        // Untagged bodies go through drawParagraph and tagged ones through newDrawParagraph, both
        // full content width and body font.
        if (!AppHelper.isEmptyString(body)) {
            ArrayList<HTMLTagBean> modelList = HtmlTagParser.parseHtml(body);

            float bottomY = 0f;
            if (modelList.size() == 0) {
                //普通文字
                bottomY = drawParagraph(body, new PointF(point.x, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body()
                );
            } else {
                bottomY = newDrawParagraph(modelList, new PointF(point.x, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body()
                );
            }

            // The last part of the last module keeps its bottom; any other entry is followed by
            // the top spacing. The inner check repeats a condition the outer one already ensures.
            if (isLastModule && isLastPartOfModule) {
                if (isLastModule) {
                    setLastY(bottomY);
                }
            } else {
                setLastY(bottomY - getParagraph_top_space());
            }
        } else {
            // An entry without a body still gets the top spacing, unless it is the last part of
            // the last module.
            if (!(isLastModule && isLastPartOfModule)) {

                addLastY(getParagraph_top_space());
            }
        }
    }

    /**
     * These forward to the four-argument drawRect: fill only, stroke only, or both without
     * rounding.
     */
    public float drawFilledRect(k_2 rect, v6.c_2 fillColor) {
        return drawRect(rect, null, fillColor);
    }

    public float drawStrokedRect(k_2 rect, v6.c_2 strokeColor) {
        return drawRect(rect, strokeColor, null);
    }

    public float drawRect(k_2 rect, v6.c_2 strokeColor, v6.c_2 fillColor){
        return drawRect(rect, strokeColor, fillColor, 0);
    }

    /**
     * Draws a rectangle whose y is taken as its top edge, breaking the page first when the bottom
     * would fall under the margin. Returns the bottom y. The rect passed in is changed in place.
     */
    public float drawRect(k_2 rect, v6.c_2 strokeColor, v6.c_2 fillColor, float radius){
        // On a page break the rectangle moves to the top of the new page.
        if (checkIfNewPage(rect.getY()- rect.getHeight())) {
            rect.setY(getLastY());
        }
        // Example: y 500 and height 20 draw the rectangle from 480 to 500 and return 480.
        rect.moveDown(rect.getHeight());
        pdfCanvas.saveState();
        if (fillColor != null) {
            pdfCanvas.setFillColor(fillColor);
            if (radius > 0) {
                pdfCanvas.roundRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), radius);
            } else {
                pdfCanvas.rectangle(rect);
            }
            pdfCanvas.fill();
        }
        if (strokeColor != null) {
            pdfCanvas.setStrokeColor(strokeColor);
            pdfCanvas.setLineWidth(lineWidth);
            if (radius > 0) {
                pdfCanvas.roundRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), radius);
            } else {
                pdfCanvas.rectangle(rect);
            }
            pdfCanvas.stroke();
        }
        pdfCanvas.restoreState();
        return rect.getY();
    }

    /**
     * The rectangle is drawn first, then the text is centred horizontally on the page, not on the
     * rectangle, and placed vertically from the rect's edges read after drawing.
     */
    public void drawTextInRect(k_2 rect, String text, v6.c_2 textColor, v6.c_2 rectColor, boolean isFill, f_2 font) {
        if (isFill) {
            drawFilledRect(rect, rectColor);
        } else {
            drawStrokedRect(rect, rectColor);
        }
        k_2 textRect = calculateTextHeight(text, 0, font, new RectF());
        //文字在矩形内垂直居中，水平方向在页面居中
        drawText(text, new PointF(pageSize.getWidth() / 2, rect.getTop() - (rect.getHeight() - textRect.getHeight()) / 2), textColor, font, 0,
                Layout.Alignment.ALIGN_CENTER);
    }

    /**
     * Forwards with no background circle; both overloads forward to drawHeadIcon with no border.
     */
    public PointF drawHeadIconWithResId(int resMipmapId, PointF pointRATL, SizeF drawSize, int backColor, Layout.Alignment align) {
        return drawHeadIconWithResId(resMipmapId, pointRATL, drawSize, backColor, false, align);
    }

    /**
     * 根据图片资源绘制标题图标
     * @param resMipmapId 图片资源
     * @param pointRATL 图片位置，配合对齐方式使用
     * @param backColor 图标着色，-1时使用原色
     * @param needBackground 是否需要圆形背景
     * @return 图标右上角的位置
     */
    public PointF drawHeadIconWithResId(int resMipmapId, PointF pointRATL, SizeF drawSize, int backColor, boolean needBackground, Layout.Alignment align) {
        return drawHeadIcon(resMipmapId, pointRATL, drawSize, backColor, needBackground, align, false, null, 0f);
    }

    /**
     * Loads a raw image resource, optionally tints it, re-encodes it as PNG and draws it with
     * 2.2666402 of padding on every side. A missing resource returns the point unchanged and draws
     * nothing.
     */
    public PointF drawHeadIcon(int resMipmapId, PointF pointLATL, SizeF drawSize, int backColor, boolean needBackground, Layout.Alignment align, boolean needBorder, h_2 boderColor, float lineWidth) {
        // Icon
        InputStream iconInputStream;
        try {
            iconInputStream = context.getResources().openRawResource(resMipmapId);
        } catch (Resources.NotFoundException e) {
            return pointLATL;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(iconInputStream);
        closeStream(iconInputStream);
        // -1 keeps the original colours; any other value is applied as a lighting tint.
        if (backColor != -1) {
            bitmap = BitmapColors.applyLightingFilter(bitmap, backColor);
        }
        ByteArrayOutputStream representationalByte = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, representationalByte);
        byte[] imageData = representationalByte.toByteArray();
        PointF img_lathPoint = pointLATL;
        // The passed point is changed in place: ALIGN_CENTER raises it by half the height and
        // ALIGN_OPPOSITE moves it left by the width.
        if (align == Layout.Alignment.ALIGN_CENTER) {
            img_lathPoint.y += drawSize.getHeight() / 2;
        } else if (align == Layout.Alignment.ALIGN_OPPOSITE) {
            img_lathPoint.x -= drawSize.getWidth();
        }

        r6.f_2 representationalImage = r6.g_2.i(imageData);

        if (representationalImage != null) {
            // The background and border circles are 2.8333 wider in radius than half the icon
            // width and share the icon's centre.
            if (needBackground) {
                drawCircle(new PointF(img_lathPoint.x + drawSize.getWidth() / 2, img_lathPoint.y - drawSize.getHeight() / 2), drawSize.getWidth() / 2 + 2.8333f, ResumeStyle.getTextColor());
            }
            if (needBorder) {
                drawCircleStroke(new PointF(img_lathPoint.x + drawSize.getWidth() / 2, img_lathPoint.y - drawSize.getHeight() / 2), drawSize.getWidth() / 2 + 2.8333f, boderColor, lineWidth);
            }
            // Example: a 20 by 20 icon is drawn at 15.47 by 15.47, inset 2.27 from each edge of
            // its box.
            pdfCanvas.addImage(
                    representationalImage,
                    new k_2(
                            img_lathPoint.x + 2.2666402f,
                            img_lathPoint.y - drawSize.getHeight() + 2.2666402f,
                            drawSize.getWidth() - 4.5332804f,
                            drawSize.getHeight() - 4.5332804f),
                    false
            );

        }
        try {
            representationalByte.flush();
            representationalByte.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        // The returned point uses the point after the in-place shift and lies above its top edge
        // by the icon height.
        return new PointF(pointLATL.x + drawSize.getWidth(), pointLATL.y + drawSize.getHeight());
    }

    /**
     * Close errors are only printed, so a failed close does not stop drawing.
     */
    private void closeStream(InputStream stream) {
        try {
            stream.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Defaults to JPEG encoding, which carries no transparency.
     */
    public PointF drawBackgroundImage(int backGroundID, PointF pointLATL, SizeF drawSize, int color) {
        return drawBackgroundImage(backGroundID, pointLATL, drawSize, color, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Draws a raw image resource stretched to drawSize with its top-left at pointLATL. A missing
     * resource ID throws here, since this method does not catch the lookup exception.
     */
    public PointF drawBackgroundImage(int backGroundID, PointF pointLATL, SizeF drawSize, int color, Bitmap.CompressFormat compressFormat) {
        InputStream iconInputStream = context.getResources().openRawResource(backGroundID);
        Bitmap bitmap = BitmapFactory.decodeStream(iconInputStream);
        closeStream(iconInputStream);
        // 0 means no tint; any other colour is multiplied into the image.
        if (color != 0) {
            bitmap = BitmapColors.tintBitmapMultiply(bitmap, color);
        }
        ByteArrayOutputStream representationalByte = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, 100, representationalByte);
        byte[] imageData = representationalByte.toByteArray();

        r6.f_2 representationalImage = r6.g_2.i(imageData);
        if (representationalImage != null) {
            pdfCanvas.addImage(
                    representationalImage,
                    new k_2(
                            pointLATL.x,
                            pointLATL.y - drawSize.getHeight(),
                            drawSize.getWidth(),
                            drawSize.getHeight()),
                    false
            );
        }
        try {
            representationalByte.flush();
            representationalByte.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return new PointF(pointLATL.x + drawSize.getWidth(), pointLATL.y + drawSize.getHeight());
    }

    /**
     * Same as drawBackgroundImage, but the colour is applied with a screen blend.
     */
    public PointF drawBlendBackgroundImage(int backGroundID, PointF pointLATL, SizeF drawSize, int color, Bitmap.CompressFormat compressFormat) {
        InputStream iconInputStream = context.getResources().openRawResource(backGroundID);
        Bitmap bitmap = BitmapFactory.decodeStream(iconInputStream);
        closeStream(iconInputStream);
        if (color != 0) {
            //滤色技术
            bitmap = BitmapColors.tintBitmapScreen(bitmap, color);
        }
        ByteArrayOutputStream representationalByte = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, 100, representationalByte);
        byte[] imageData = representationalByte.toByteArray();

        r6.f_2 representationalImage = r6.g_2.i(imageData);
        if (representationalImage != null) {
            pdfCanvas.addImage(
                    representationalImage,
                    new k_2(
                            pointLATL.x,
                            pointLATL.y - drawSize.getHeight(),
                            drawSize.getWidth(),
                            drawSize.getHeight()),
                    false
            );
        }
        try {
            representationalByte.flush();
            representationalByte.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return new PointF(pointLATL.x + drawSize.getWidth(), pointLATL.y + drawSize.getHeight());
    }
    /**
     * Draws the intro in the info font and the given colour, plain or styled, and returns its
     * bottom y.
     */
    public float drawIntro(String content, PointF point, float width, v6.c_2 fontColor, i0_2 textAlign) throws IOException {
        ArrayList<HTMLTagBean> modelList = HtmlTagParser.parseHtml(content);
        h_2 tempFontColor = font_color_body;
        // The body colour is swapped so styled paragraphs built from generateEmptyParagraph take
        // the intro colour; fontColor must therefore be an h_2. If something throws before the
        // restore below, the swapped colour stays in place.
        font_color_body = (h_2) fontColor;
        float returnY = 0;
        // The flow methods measure from lastY, so it is moved to the intro's start first; a start
        // below the bottom margin breaks the page here.
        setLastY(point.y);
        if (modelList.size() == 0) {
            //普通文字
            PointF end = drawText(content, point, fontColor, getFont_info(), width
                    , textAlign == i0_2.LEFT ? Layout.Alignment.ALIGN_NORMAL: Layout.Alignment.ALIGN_CENTER);
            returnY = end.y;
        } else {
            float introX = 0;
            // Centred styled text gets a left edge half a width to the left of the centre point.
            if (textAlign == i0_2.CENTER) {
                introX = width/2;
            }

            returnY = newDrawParagraph(modelList, new PointF(point.x - introX, point.y ),
                    width,
                    getFont_info(),
                    getFont_size_info(),
                    textAlign);
        }
        // The saved body colour is put back before returning.
        font_color_body = tempFontColor;
        return returnY;
    }

    /**
     * Joins phone and email with their localized labels and draws them on one line, wrapping when
     * width is positive, then moves lastY below them.
     */
    public void drawTelAndEmail(PointF rightMaxXP, float width,Layout.Alignment alignment) throws IOException {
        BasicInfoBean infoBean = resumeBean.basicInfoBeans();
        if (infoBean == null) {
            return;
        }
        List<String> array = new ArrayList<>();
        if (!TextUtils.isEmpty(infoBean.getPhone())) {
            array.add(getResumeString(R.string.电话1) + infoBean.getPhone());
        }
        if (!TextUtils.isEmpty(infoBean.getEmail())) {
            array.add(getResumeString(R.string.邮箱1) + infoBean.getEmail());
        }
        if (array.size() > 0) {
            String content = TextUtils.join("  |  ", array);
            PointF end;
            // A width of 0 or less leaves the text unwrapped at its natural width.
            if (width > 0) {
                end = drawText(content, new PointF(rightMaxXP.x, rightMaxXP.y), font_color_info,
                        getFont_info(),
                        width,
                        alignment
                );
            } else {
                end = drawText(content, new PointF(rightMaxXP.x, rightMaxXP.y), font_color_info,
                        getFont_info(),
                        alignment
                );
            }
            setLastY(end.y);
        }
    }

    /**
     * Draws every basic-info value except the first, which is the name, joined with "  |  ", and
     * returns the end point without touching lastY. An empty list returns the given point.
     */
    public PointF drawShortInfoWithPoint(PointF rightMaxXP, float width, Layout.Alignment alignment, v6.c_2 textColor) {
        List<ListItemBean> itemBeans = resumeBean.basicInfoBeans().allBasicInfo();
        if (itemBeans.size() < 1) {
            return rightMaxXP;
        }
        //第一项为姓名，不在这里展示
        List<String> array = new ArrayList<>();
        // The loop starts at 1, so with only the name present nothing is drawn.
        for (int i = 1; i < itemBeans.size(); i++) {
            ListItemBean item = itemBeans.get(i);
            array.add(item.getValue());
        }
        if (array.size() > 0) {
            String content = TextUtils.join("  |  ", array);
            try {
                rightMaxXP = drawText(content
                        , rightMaxXP
                        , textColor
                        , getFont_info(),
                        width
                );
            } catch (IOException e) {
                e.printStackTrace();
                // Returns null if a font load failed, so callers that read .y from the result must
                // handle null.
                rightMaxXP = null;
            }
        }
        return rightMaxXP;
    }

    /**
     * Draws gender, age or birth month, work experience and the optional items on one labelled
     * line, then moves lastY below it.
     */
    public void drawTelAndEmailElse(PointF rightMaxXP, float width,Layout.Alignment alignment) throws IOException {
        BasicInfoBean infoBean = resumeBean.basicInfoBeans();
        if (infoBean == null) {
            return;
        }
        List<String> array = new ArrayList<>();
        if (!TextUtils.isEmpty(infoBean.getGender())) {
            array.add(getResumeString(R.string.性别1) + resumeBean.basicInfoBeans().getGender());
        }

        if (!TextUtils.isEmpty(infoBean.getBirthday())) {
            // columnCount 0 shows the age; any other value shows the birth month.
            if (ResumeStyle.columnCount == 0) {
                array.add(getResumeString(R.string.年龄1) + resumeBean.basicInfoBeans().ageString());
            } else {
                // The stored birthday must match "yyyy.MM", such as "1998.05". It is reformatted
                // with a localized pattern from resources; a parse failure drops only this entry.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM");
                try {
                    Date date = format1.parse(resumeBean.basicInfoBeans().getBirthday());

                    Locale locale = Locale.CHINA;
                    // "en" selects English, "zh-Hant" traditional Chinese, and any other language
                    // the Chinese locale.
                    if (resumeBean.getLang().equals("en")) {
                        locale = Locale.ENGLISH;
                    } else if (resumeBean.getLang().equals("zh-Hant")) {
                        locale = Locale.TRADITIONAL_CHINESE;
                    }
                    SimpleDateFormat format = new SimpleDateFormat(getResumeString(R.string.yyyy年M月), locale);
                    String birthday = format.format(date);
                    ListItemBean item = new ListItemBean(getResumeString(R.string.出生年月1), birthday);
                    array.add(getResumeString(R.string.出生年月1) + birthday);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // workExpUtil decides whether the entry appears, while workExp supplies the text shown.
        if (!AppHelper.isEmptyString(resumeBean.basicInfoBeans().workExpUtil())) {
            array.add(getResumeString(R.string.工作经验1) + resumeBean.basicInfoBeans().workExp());
        }

        // Optional items are added with their labels after the fixed ones.
        addOptionalInfo(array, true);

        if (array.size() > 0) {
            String content = TextUtils.join("  |  ", array);
            PointF end;
            if (width > 0) {
                end = drawText(content
                        , new PointF(rightMaxXP.x, rightMaxXP.y)
                        , font_color_info
                        , getFont_info(),
                        width
                        , alignment
                );
            } else {
                end = drawText(content
                        , new PointF(rightMaxXP.x, rightMaxXP.y)
                        , font_color_info
                        , getFont_info()
                        , alignment
                );
            }
            setLastY(end.y);
        }
    }
    /**
     * Header first, then the skill style chosen by ResumeStyle.pageIndex.
     */
    public void drawSkill() throws IOException {
        drawModuleHeader(getSkillModuleName());
        onlyDrawSkill();
    }

    public void onlyDrawSkill() throws IOException {
        onlyDrawSkill(new PointF(contentAreaX, getLastY()), contentAreaWidth);
    }
    public void onlyDrawSkill(PointF startPointF, float useableWidth) throws IOException {
        onlyDrawSkill(startPointF, useableWidth, 5);
    }
    /**
     * Defaults: five items per row, a light grey track colour and the theme text colour for the
     * filled part.
     */
    public void onlyDrawSkill(PointF startPointF, float useableWidth, int perLineCount) throws IOException {
        onlyDrawSkill(startPointF, useableWidth, perLineCount, ResumeStyle.toRgbColor(0xE1DFE3), ResumeStyle.getTextColor());
    }

    /**
     * pageIndex 2 draws circles, 1, 3 and 4 draw bars or cubes, 0 draws plain text, and any other
     * value draws nothing.
     */
    public void onlyDrawSkill(PointF startPointF, float useableWidth, int perLineCount, v6.c_2 backgroundColor, v6.c_2 fillColor) throws IOException {
        if (ResumeStyle.pageIndex == 2) {
            drawSkillWithCircle(startPointF, useableWidth, perLineCount, backgroundColor, fillColor);
        } else if (ResumeStyle.pageIndex == 1 || ResumeStyle.pageIndex == 3 || ResumeStyle.pageIndex == 4) {
            // The bar styles always start at contentAreaX and the current lastY with five per row,
            // whatever point, width and count were passed.
            drawSkillWithRect(new PointF(contentAreaX, getLastY()), contentAreaWidth, 5, backgroundColor, fillColor);
        } else if (ResumeStyle.pageIndex == 0) {
            //纯文字排列
            StringBuilder contentBuilder = new StringBuilder();
            for (SkillBean skillBean : resumeBean.skillBeans()) {
                contentBuilder.append(skillBean.getName()).append("、");
            }
            // Removes the trailing "、" added after the last name.
            contentBuilder.delete(contentBuilder.length() - 1, contentBuilder.length());
            PointF end = drawText(contentBuilder.toString(), startPointF, font_color_body, font_body, useableWidth);
            setLastY(end.y);
        }
    }

    /**
     * Draws a ring per skill with a filled arc for proficiency, a percent label in the ring and
     * the name below. The rings wrap perLineCount to a row, and each row is checked against the
     * page bottom before it is drawn. A count of 0 or less draws nothing.
     */
    public void drawSkillWithCircle(PointF startPointF, float useableWidth, int perLineCount, v6.c_2 backgroundColor, v6.c_2 fillColor) throws IOException {
        //每行最多的项目
        if (perLineCount <= 0) {
            return;
        }
        addLastY(getParagraph_top_space() /2 );

        // Each ring cell is width wide, with 0.4 of that width as the gap. Example: 500 across 5
        // gives width 71.4, gap 28.6 and outer radius 35.7.
        float width = useableWidth / (perLineCount * 1.4f);

        float circleBodyMargin = width * 0.4f;
        float bigCircleRadius = width/2;
        //背景圆圈半径
        float yuanquanRadius = bigCircleRadius - 2.8333f;

        float maxHeightP = 0;
        int itemRowCount = 0;
        float itemHeightP;
        List<Float> heigthPArray = new ArrayList<>();
        List<Float> heigthPRowArray = new ArrayList<>();
        // The first pass records each name's height and the tallest name per row, so every row's
        // page check can reserve room for its names.
        for (int i = 0; i < resumeBean.skillBeans().size(); i ++) {
            SkillBean skillBean = resumeBean.skillBeans().get(i);
            k_2 skillNameRect = calculateTextHeight(skillBean.getName(), width, getFont_body(), new RectF());
            itemHeightP = skillNameRect.getHeight();
            heigthPArray.add(itemHeightP);
            // With five per row, i = 5 starts row 1, so row 0's maximum is stored and a new
            // maximum begins.
            if (i / perLineCount > itemRowCount) {
                //换行数加1
                itemRowCount = i / perLineCount;
                heigthPRowArray.add(maxHeightP);
                maxHeightP = itemHeightP;
            } else {
                maxHeightP = Math.max(maxHeightP, itemHeightP);
            }

        }
        heigthPRowArray.add(maxHeightP);

        // The first row must fit its ring, tallest name and a small gap above the bottom margin,
        // or it moves to a new page.
        if (checkIfNewPage(startPointF.y - width - heigthPRowArray.get(0) - 4.2499504f)) {
            startPointF.y = getLastY();
        }
        float newStartPointRATLy = startPointF.y;
        for (int i = 0; i < resumeBean.skillBeans().size(); i ++) {
            SkillBean skillBean = resumeBean.skillBeans().get(i);

            // Centres sit half a gap in from the left edge and then one cell plus one gap apart.
            PointF skillBoardPoint = new PointF(
                    startPointF.x + circleBodyMargin/2 + (i % perLineCount) * (width + circleBodyMargin) + bigCircleRadius,
                    newStartPointRATLy - bigCircleRadius);
            // The arc starts at 90 degrees and sweeps by a negative angle. Example: proficiency
            // 0.75 sweeps -270 degrees.
            float sweepDegree = -skillBean.getProficiencyValue() * 360;
            pdfCanvas.saveState();
            pdfCanvas.setLineWidth(5.6666f);
            pdfCanvas.setStrokeColor(backgroundColor);
            pdfCanvas.circle(skillBoardPoint.x, skillBoardPoint.y, yuanquanRadius);
            pdfCanvas.stroke();

            //按熟练度绘制进度圆弧
            pdfCanvas.setStrokeColor(fillColor);
            pdfCanvas.arc(skillBoardPoint.x - yuanquanRadius, skillBoardPoint.y - yuanquanRadius,
                    skillBoardPoint.x + yuanquanRadius, skillBoardPoint.y + yuanquanRadius,
                    90.0,
                    sweepDegree
            );
            pdfCanvas.stroke();
            pdfCanvas.restoreState();

            float percent = skillBean.getProficiencyValue() * 100;
            // Example: 0.755 becomes "75.5%"; a whole value such as 0.8 becomes "80%".
            String mm = new DecimalFormat("#.#").format(percent) + "%";
            drawText(mm, new PointF(skillBoardPoint.x, skillBoardPoint.y + getFont_size_body()), font_color_body, getFont_body(),
                    0,
                    Layout.Alignment.ALIGN_CENTER
            );

            // The name is centred under the ring and wrapped to the cell width.
            PointF nameEnd = drawText(
                    skillBean.getName(),
                    new PointF(skillBoardPoint.x, skillBoardPoint.y - bigCircleRadius - 2.8333f),
                    font_color_body,
                    getFont_body(),
                    width,
                    Layout.Alignment.ALIGN_CENTER
            );
            // The y moves only at the end of a row or after the last skill, taking the bottom of
            // that item's name.
            if (perLineCount == 1 || i == resumeBean.skillBeans().size() - 1 || (i + 1) % perLineCount == 0) {
                //换行，或者是最后一项，更新y轴，否则使用当前的Y轴
                newStartPointRATLy = nameEnd.y;
                // Before a new row, the next row's ring and tallest name must fit, or drawing
                // continues on a new page. After the last skill, lastY is set to the final bottom.
                if (i < resumeBean.skillBeans().size() - 1) {
                    //新的一行放不下时另起一页
                    if (checkIfNewPage(newStartPointRATLy - width - heigthPRowArray.get((i + 1) / perLineCount) - 4.2499504f)) {
                        newStartPointRATLy = getLastY();
                    }
                } else {
                    setLastY(newStartPointRATLy);

                }

            }



        }
        // Half the top spacing is added here and another half before the rings.
        addLastY(getParagraph_top_space() /2 );

    }

    /**
     *
     * @param startPointF 绘制画布开始的左上角位置
     * @param useableWidth 绘画画布的可用宽度
     * @param perLineCount 每行绘制的数量
     */
    public void drawSkillWithRect(PointF startPointF, float useableWidth, int perLineCount, v6.c_2 backgroundColor, v6.c_2 fillColor) throws IOException {
        //每行先绘制的项目
        if (perLineCount <= 0) {
            // Draws one of three bar styles per skill, with the name above each bar. Rows hold
            // perLineCount items, and each row is checked against the page bottom before drawing.
            // A count of 0 or less draws nothing, and a null track colour becomes light grey.
            return;
        }
        if (backgroundColor == null) {
            backgroundColor = ResumeStyle.toRgbColor(0xE1DFE3);
        }
        float recTopPadding = 4.2499504f;
        // n cells and n-1 gaps of 0.4 cell fill the width exactly. Example: 500 across 5 gives
        // cells of 75.76 and gaps of 30.30, and 5 × 75.76 + 4 × 30.30 = 500.
        float width = useableWidth / (perLineCount * 1.4f - 0.4f);

        float recHorizonSpace = width * 0.4f;
        // The bar style uses a fixed height. The others use width / 15.3, so twelve squares with
        // eleven gaps of 0.3 square fill one cell: 12 + 11 × 0.3 = 15.3.
        float height = ResumeStyle.pageIndex == 1 ? 6.23326f : width / (12 * 1.3f - 0.3f);

        float maxHeightP = 0;
        int itemRowCount = 0;
        float itemHeightP;
        List<Float> heigthPArray = new ArrayList<>();
        List<Float> heigthPRowArray = new ArrayList<>();
        for (int i = 0; i < resumeBean.skillBeans().size(); i ++) {
            SkillBean skillBean = resumeBean.skillBeans().get(i);
            k_2 skillNameRect = calculateTextHeight(skillBean.getName(), width, getFont_body(),
                    new RectF());
            itemHeightP = skillNameRect.getHeight();
            heigthPArray.add(itemHeightP);
            if (i / perLineCount > itemRowCount) {
                //换行数加1
                itemRowCount = i / perLineCount;
                heigthPRowArray.add(maxHeightP);
                maxHeightP = itemHeightP;
            } else {
                maxHeightP = Math.max(maxHeightP, itemHeightP);
            }
        }
        heigthPRowArray.add(maxHeightP);

        if (checkIfNewPage(startPointF.y - height - heigthPRowArray.get(0) - recTopPadding)) {
            startPointF.y = getLastY();
        }
        float newStartPointRATLy = startPointF.y;

        for (int i = 0; i < resumeBean.skillBeans().size(); i ++) {
            SkillBean skillBean = resumeBean.skillBeans().get(i);
            // Each bar's top sits below the row top by the row's tallest name plus padding, so
            // every bar in a row lines up.
            PointF skillBoardPoint = new PointF(startPointF.x +i % perLineCount * (width + recHorizonSpace), newStartPointRATLy - (heigthPRowArray.get(i / perLineCount) + recTopPadding));

            if (ResumeStyle.pageIndex == 3) {
                float cubeSpace = height * 0.3f;

                // The lit count rounds down. Example: proficiency 0.7 gives 8.4, so 8 of the 12
                // squares use the fill colour.
                int targetCount = (int) (skillBean.getProficiencyValue() * 12);

                //绘制12个小方块，按熟练度高亮
                for (int tc = 0; tc < 12; tc ++) {
                    v6.c_2 color = backgroundColor;
                    if (tc < targetCount) {
                        color = fillColor;
                    }
                    drawFilledRect(new k_2(
                            tc * (height + cubeSpace) + skillBoardPoint.x,
                            skillBoardPoint.y,
                            height,
                            height
                    ), color );
                }

            } else if (ResumeStyle.pageIndex == 1) {
                // A full-width track, then a fill as wide as proficiency times the cell width.
                drawFilledRect(
                        new k_2(skillBoardPoint.x, skillBoardPoint.y, width, height),
                        backgroundColor
                );
                drawFilledRect(
                        new k_2(skillBoardPoint.x, skillBoardPoint.y, skillBean.getProficiencyValue() * width, height),
                        fillColor
                );
            } else {
                // A thinner track inset by an eighth of the height top and bottom, a fill
                // shortened by 6% of the cell width, and a round handle centred at the fill's end.
                float spacing = height / 8;
                float barY = skillBoardPoint.y - spacing;
                float barHeight = height - spacing * 2;
                drawFilledRect(
                        new k_2(skillBoardPoint.x, barY, width, barHeight),
                        backgroundColor
                );

                drawFilledRect(
                        new k_2(skillBoardPoint.x, barY, (skillBean.getProficiencyValue() - 0.06f) * width, barHeight),
                        fillColor
                );
                //拖动手柄
                float dragerW = 2.8333f + height;
                // A rectangle with a corner radius of half its side is drawn as a circle.
                drawRect(
                        new k_2((skillBean.getProficiencyValue() - 0.06f) * width + skillBoardPoint.x - dragerW / 2,
                                1.41665f + skillBoardPoint.y,
                                dragerW,
                                dragerW),
                        null,
                        fillColor,
                        dragerW / 2
                );
            }

            // The name's bottom ends one padding above the bar, so names of different heights all
            // sit right on their bars.
            drawText(
                    skillBean.getName(),
                    new PointF(skillBoardPoint.x, skillBoardPoint.y + (heigthPArray.get(i) + recTopPadding)),
                    font_color_body,
                    getFont_body(),
                    width
            );
            // A row advance covers the bar, the tallest name, the padding and one and a half times
            // the top spacing.
            if (perLineCount == 1 || i == resumeBean.skillBeans().size() - 1 || (i + 1) % perLineCount == 0) {
                //换行，或者是最后一项
                newStartPointRATLy -= (height + heigthPRowArray.get(i / perLineCount) + recTopPadding + getParagraph_top_space() * 1.5f);
                // The next row is checked against the page bottom before drawing; after the last
                // skill the y becomes lastY.
                if (i < resumeBean.skillBeans().size() - 1) {
                    //新的一行放不下时另起一页
                    if (checkIfNewPage(newStartPointRATLy - height - heigthPRowArray.get((i + 1) / perLineCount) - recTopPadding)) {
                        newStartPointRATLy = getLastY();
                    }
                } else {
                    setLastY(newStartPointRATLy);
                }

            }
        }
    }
    /**
     * Each comma-separated award becomes its own line in one body block, which also counts as the
     * module's last part.
     */
    public void drawAwards() throws IOException {
        drawModuleHeader(getAwardsModuleName());

        String content = resumeBean.getAwards().replaceAll(",", "\n");
        isLastPartOfModule = true;
        drawBodyOfTitleContentStyle(contentAreaX, null,  null, null, content);
    }
    public void drawCertificate() throws IOException {
        drawModuleHeader(getCertModuleName());

        String content = resumeBean.getCertificates().replaceAll(",", "\n");
        isLastPartOfModule = true;
        drawBodyOfTitleContentStyle(contentAreaX, null,  null, null, content);
    }

    /**
     * Draws the certificates as one body at getMarginHorizon() through the four-argument overload.
     * origin, width and the two paddings do not change the output, and no header is drawn.
     */
    public void drawCertificate(PointF origin, float width, float hPadding, float vPadding) throws IOException {
        String content = resumeBean.getCertificates().replaceAll(",", "\n");
        drawBodyOfTitleContentStyle(null, null, null, content);
    }

    /**
     * The stored custom text is drawn as one untitled body, tagged or plain.
     */
    public void drawCustomModule() throws IOException {
        drawModuleHeader(getCustomModuleName());

        String content = resumeBean.getCustomModule();
        isLastPartOfModule = true;
        drawBodyOfTitleContentStyle(contentAreaX, null,  null, null, content);
    }

    /**
     * The self-evaluation text is drawn as one untitled body and counts as the module's last part.
     */
    public void drawSelfEvaluation() throws IOException {
        drawModuleHeader(getSelfEvaModuleName());

        isLastPartOfModule = true;
        drawBodyOfTitleContentStyle(contentAreaX, null,  null, null, resumeBean.getSelfEvaluation());
    }
    /**
     * isExamWithForm picks the table or text layout.
     */
    public void drawExam() throws IOException {
        drawModuleHeader(getExamModuleName());

        drawExamBody(isExamWithForm);
    }
    /**
     * Icons on and the default padding between intention rows.
     */
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());

        drawIntentionBody(true, 0);
    }

    /**
     * Only the rectangle's x, y and width are read; its height of 0 is not used.
     */
    public void drawIntentionBody(boolean needIcon, float titlePadding) throws IOException {
        k_2 rect = new k_2(contentAreaX, getLastY(), contentAreaWidth, 0);
        drawIntentionBodySize(needIcon, titlePadding, rect);
    }

    /**
     * Lays out each job intention as one row of up to four icon-and-text items: position, city,
     * entry time and salary. Empty fields are skipped, and rows with no items are skipped
     * entirely. Moves lastY below the last row.
     */
    public void drawIntentionBodySize(boolean needIcon, float titlePadding, k_2 rect) throws IOException {
        float leftMargin = rect.getX();
        float lastY = rect.getY();
        // Icons scale with lineScale.
        float iconWH = ResumeStyle.lineScale * 11.3332f;
        float maxWith = rect.getWidth();
        // 0 means use the default gap between rows.
        if (titlePadding == 0) {
            titlePadding = 11.3332f;
        }
        // itemHeight ends as the height of the last item measured, and is used as the row's text
        // height.
        float itemHeight = 0;
        for (int i = 0; i < resumeBean.intentionBeans().size(); i++) {
            IntentionBean mm = resumeBean.intentionBeans().get(i);
            List<PositionBean> array = new ArrayList<>();
            float totalWidth = 0f;
            if (!AppHelper.isEmptyString(mm.getPostion())) {
                k_2 rec = calculateTextHeight(mm.getPostionAndJobType(), 0, getFont_body(), new RectF());
                totalWidth += rec.getWidth();
                PositionBean item = new PositionBean();
                item.icon = R.mipmap.position_position;
                item.title = mm.getPostionAndJobType();
                item.width = rec.getWidth();
                itemHeight = rec.getHeight();
                array.add(item);
            }
            if (!AppHelper.isEmptyString(mm.getCity())) {
                k_2 rec = calculateTextHeight(mm.getCity(), 0, getFont_body(), new RectF());
                totalWidth += rec.getWidth();
                PositionBean item = new PositionBean();
                item.icon = R.mipmap.position_intentioncity;
                item.title = mm.getCity();
                item.width = rec.getWidth();
                itemHeight = rec.getHeight();
                array.add(item);
            }
            if (!AppHelper.isEmptyString(mm.getEntryTime())) {
                k_2 rec = calculateTextHeight(mm.getEntryTime(), 0, getFont_body(), new RectF());
                totalWidth += rec.getWidth();
                PositionBean item = new PositionBean();
                item.icon = R.mipmap.position_entertime;
                item.title = mm.getEntryTime();
                item.width = rec.getWidth();
                itemHeight = rec.getHeight();
                array.add(item);
            }
            if (!AppHelper.isEmptyString(mm.getSalary())) {
                k_2 rec = calculateTextHeight(mm.getSalary(), 0, getFont_body(), new RectF());
                totalWidth += rec.getWidth();
                PositionBean item = new PositionBean();
                item.icon = R.mipmap.position_salary;
                item.title = mm.getSalary();
                item.width = rec.getWidth();
                itemHeight = rec.getHeight();
                array.add(item);
            }

            // An intention with no filled fields draws nothing and adds no padding.
            if (array.size() == 0) {
                continue;
            }
            // Each item reserves an icon plus a 2.8333 gap when icons are shown.
            if (needIcon) {
                totalWidth += array.size() * (iconWH + 2.8333f);
            }
            float maxItemHeight;
            if (needIcon) {
                maxItemHeight = Math.max(itemHeight, iconWH);
            } else {
                maxItemHeight = itemHeight;
            }
            // The row moves to a new page if the taller of text and icon would cross the bottom
            // margin.
            if (checkIfNewPage(lastY - maxItemHeight)) {
                lastY = getLastY();
            }

            // With all four items, the leftover width is split into three equal gaps. Example:
            // width 500 and 380 of items and icons give gaps of 40.
            if (array.size() == 4) {
                //四项时均匀分布在一行
                float space = (maxWith - totalWidth) / (array.size() - 1);
                for (int j = 0; j < array.size(); j++) {
                    PositionBean item = array.get(j);
                    if (needIcon) {
                        // The icon is centred vertically on the text line, and the text starts
                        // 2.8333 after the icon's right edge.
                        leftMargin = drawWithResId(
                                item.icon, new PointF(leftMargin, lastY - (itemHeight - iconWH )/2), new SizeF(iconWH, iconWH),
                                ResumeStyle.toArgb(font_color_body)
                                , false, Layout.Alignment.ALIGN_NORMAL,
                                false, null, 0f).x + 2.8333f;
                    }
                    PointF textEnd = drawText(item.title, new PointF(leftMargin, lastY),
                            font_color_body,
                            getFont_body());
                    leftMargin = textEnd.x + space;
                    if (j == array.size() - 1) {
                        lastY = textEnd.y;
                        AppLogger.error("--=====----- + y");
                    }
                }

            } else {
                //少于四项时，分别左、中、右对齐
                float y = 0;
                // With fewer than four items, the first is left-aligned, the second centred and
                // the third right-aligned.
                if (array.size() > 0) {
                    PositionBean item = array.get(0);
                    if (needIcon) {
                        leftMargin = drawWithResId(
                                item.icon, new PointF(leftMargin, lastY - (itemHeight - iconWH )/2), new SizeF(iconWH, iconWH), ResumeStyle.toArgb(font_color_body),
                                false, Layout.Alignment.ALIGN_NORMAL,
                                false, null, 0f).x + 2.8333f;

                    }
                    y = drawText(item.title, new PointF(leftMargin, lastY), font_color_body,
                            getFont_body()).y;
                    AppLogger.error("------- + y");
                }
                if (array.size() > 1) {
                    PositionBean item = array.get(1);
                    // Example: x 34, width 500, icon 11.33 and text 80 give 284 - (11.33 + 2.83 +
                    // 80) / 2 = 236.92.
                    float x = rect.getX() + rect.getWidth() / 2 - (needIcon ? iconWH + 2.8333f + item.width : item.width) / 2;
                    if (needIcon) {
                        x = drawWithResId(
                                item.icon, new PointF(x, lastY - (itemHeight - iconWH)/ 2), new SizeF(iconWH, iconWH), ResumeStyle.toArgb(font_color_body),
                                false, Layout.Alignment.ALIGN_NORMAL,
                                false, null, 0f).x + 2.8333f;

                    }
                    drawText(item.title, new PointF(x, lastY), font_color_body,
                            getFont_body());
                }
                if (array.size() > 2) {
                    PositionBean item = array.get(2);
                    // The third item's icon-and-text group ends at the right edge of the rect.
                    float x = rect.getX() + rect.getWidth() - (needIcon ? iconWH + 2.8333f + item.width : item.width);
                    if (needIcon) {
                        x = drawWithResId(
                                item.icon, new PointF(x, lastY - (itemHeight - iconWH)/ 2), new SizeF(iconWH, iconWH), ResumeStyle.toArgb(font_color_body),
                                false, Layout.Alignment.ALIGN_NORMAL,
                                false, null, 0f).x + 2.8333f;

                    }
                    drawText(item.title, new PointF(x, lastY), font_color_body,
                            getFont_body());
                }
                // The row's bottom comes from the first item only.
                lastY = y;
            }
            leftMargin = rect.getX();
            // Padding is added between rows but not after the last one.
            if (i != resumeBean.intentionBeans().size() - 1) {
                lastY -= titlePadding;
            }
        }
        // The bottom spacing is left out only for the last module on the page.
        if (!isLastModule) {
            setLastY(lastY - getParagraph_bottom_space());
        } else {
            setLastY(lastY);
        }
    }

    /**
     * false draws school and major on one line, then the total score, then the course scores as a
     * paragraph. true draws school and major followed by a two-row score table.
     */
    public void drawExamBody(boolean toogle) throws IOException {
        ExamBean bean = resumeBean.examBean();
        float _x = contentAreaX;
        float _y = getLastY();
        if (!toogle) {
            drawText(
                    getResumeString(R.string.报考院校1) + bean.getSchoolName(),
                    new PointF(_x, _y),
                    font_color_title,
                    getFont_title()
            );
            PointF rr = drawText(
                    getResumeString(R.string.报考专业1) + bean.getMajor(),
                    new PointF(_x + contentAreaWidth / 2, _y),
                    font_color_title,
                    getFont_title(),
                    Layout.Alignment.ALIGN_CENTER
            );
            rr = drawText(
                    getResumeString(R.string.初试成绩_总分) + bean.getTotalScore() + getResumeString(R.string._分),
                    new PointF(_x, rr.y),
                    font_color_body,
                    getFont_body()
            );
            setLastY(rr.y);

            // Courses are listed as "name score" joined with "、" in one wrapped paragraph.
            if (bean.getCourses() != null && bean.getCourses().size() > 0) {
                List<String> array = new ArrayList<>();
                for (ExamCourseBean item : bean.getCourses()) {
                    array.add(item.getName() + " " + item.getScore());
                }

                float paragraphBottom = drawParagraph(
                        getResumeString(R.string.单科成绩1) + TextUtils.join("、", array),
                        new PointF(_x, getLastY()),
                        contentAreaWidth,
                        getFont_body(),
                        getFont_size_body()
                );
                setLastY(paragraphBottom);
            }
        } else{
            // Table mode: school on the left and major centred, then the table just below.
            drawText(
                    getResumeString(R.string.报考院校1) + bean.getSchoolName(),
                    new PointF(_x, _y),
                    font_color_title,
                    getFont_title()
            );
            PointF rr = drawText(
                    getResumeString(R.string.报考专业1) + bean.getMajor(),
                    new PointF(_x + contentAreaWidth / 2, _y),
                    font_color_title,
                    getFont_title(),
                    Layout.Alignment.ALIGN_CENTER
            );
            setLastY(rr.y - 2.8333f);
            //绘制成绩表格，第一列为标题，最后一列为总分
            int totalCrush = (bean.getCourses() != null ? bean.getCourses().size() : 0) + 2;
            float cellWidth = contentAreaWidth / totalCrush;

            float textHeight = calculateTextHeight(getResumeString(R.string.初试成绩), 0, getFont_body(), new RectF()).getHeight();
            // Each row is the label text height plus 5.6666, and the table has two rows.
            float crushHeight = textHeight + 5.6666f;
            float tableHeight = crushHeight * 2;

            // The return value is not used; on a page break lastY moves to the new top, and the
            // table is drawn there.
            checkIfNewPage(getLastY() - tableHeight);
            {

                pdfCanvas.saveState();

                pdfCanvas.setStrokeColor(font_color_body);
                pdfCanvas.setLineWidth(0.56666005f);
                // Outer border of the whole table at the current lastY.
                pdfCanvas.moveTo(contentAreaX, getLastY());
                pdfCanvas.lineTo(contentAreaX + contentAreaWidth, getLastY());
                pdfCanvas.lineTo(contentAreaX + contentAreaWidth, getLastY() - tableHeight);
                pdfCanvas.lineTo(contentAreaX, getLastY() - tableHeight);

                pdfCanvas.closePath();
                pdfCanvas.stroke();

                float _x2 = contentAreaX;
                // Vertical dividers at every column boundary, running the full table height.
                for (int ext = 1; ext < totalCrush; ext ++) {
                    _x2 += cellWidth;
                    pdfCanvas.moveTo(_x2, getLastY());
                    pdfCanvas.lineTo(_x2, getLastY() - tableHeight);
                    pdfCanvas.stroke();
                }

                // The row divider starts after the first column, so the label column spans both
                // rows.
                pdfCanvas.moveTo(contentAreaX + cellWidth, getLastY() - crushHeight);
                pdfCanvas.lineTo(contentAreaX + contentAreaWidth, getLastY() - crushHeight);

                pdfCanvas.stroke();
                pdfCanvas.restoreState();

                // The label sits in the label column, positioned vertically around the row divider
                // so it spans both rows.
                drawText(
                        getResumeString(R.string.初试成绩),
                        new PointF(contentAreaX + cellWidth / 2, getLastY() - crushHeight + textHeight / 2 + lineWidth),
                        font_color_body,
                        getFont_body(),
                        cellWidth,
                        Layout.Alignment.ALIGN_CENTER
                );

                //添加各个科目，填入分数
                float leftMargin = contentAreaX + cellWidth / 2;
                // Course names fill the top row and scores the bottom row, centred in their
                // columns. Example with cells of 100 from x: centres at 150, 250 and 350, and the
                // total at 450.
                if (bean.getCourses() != null) {
                    for (int idx = 0; idx < bean.getCourses().size(); idx ++) {
                        ExamCourseBean itemsBena = bean.getCourses().get(idx);

                        leftMargin += cellWidth;
                        drawText(
                                itemsBena.getName(),
                                new PointF(leftMargin, getLastY() - 2.8333f),
                                font_color_body,
                                getFont_body(),
                                cellWidth,
                                Layout.Alignment.ALIGN_CENTER
                        );
                        drawText(
                                itemsBena.getScore(),
                                new PointF(leftMargin, getLastY() - crushHeight - 2.8333f),
                                font_color_body,
                                getFont_body(),
                                cellWidth,
                                Layout.Alignment.ALIGN_CENTER
                        );
                    }
                }

                //最后一列为总分
                float totalX = leftMargin + cellWidth;
                drawText(
                        getResumeString(R.string.总分),
                        new PointF(totalX, getLastY() - 2.8333f),
                        font_color_body,
                        getFont_body(),
                        cellWidth,
                        Layout.Alignment.ALIGN_CENTER
                );
                drawText(
                        bean.getTotalScore(),
                        new PointF(totalX, getLastY() - crushHeight - 2.8333f),
                        font_color_body,
                        getFont_body(),
                        cellWidth,
                        Layout.Alignment.ALIGN_CENTER
                );
            }
            // lastY moves below the table; text drawn inside the cells does not move it.
            addLastY(tableHeight);
        }
        // The spacing after the module is left out only for the last module.
        if (!isLastModule) {
            //最后一项不需要间距
            addLastY(getParagraph_bottom_space());
        }
    }

    /**
     * Draws gender, age and, when optional info is on, city joined with "  |  ", then moves lastY
     * below them.
     */
    public void drawImportGenderAgeCity(PointF point, float width, Layout.Alignment alignment) throws IOException {
        BasicInfoBean bean = resumeBean.basicInfoBeans();
        if (bean == null) {
            return;
        }
        List<String> array = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getGender())) {
            array.add(bean.getGender());
        }

        if (!TextUtils.isEmpty(bean.getBirthday())) {
            array.add(bean.ageString());
        }

        if (!AppHelper.isEmptyString(bean.getCity()) && bean.getShowOptional()) {
            array.add(bean.getCity());
        }

        if (array.size() > 0 ) {
            String content = TextUtils.join("  |  ", array);

            // The caller's point is changed: a centre or right anchor is turned into the left edge
            // of a box of the given width.
            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                point.x -= width / 2;
            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                point.x -= width;
            }
            PointF end = drawText(content, point, font_color_info,
                    getFont_info(),
                    width
            );
            setLastY(end.y);
        }

    }

    /**
     * Draws phone, email, work experience and the optional items without labels, then moves lastY
     * below them.
     */
    public void drawNotImportInfo(PointF point, float width, Layout.Alignment alignment) throws IOException {
        BasicInfoBean bean = resumeBean.basicInfoBeans();
        if (bean == null) {
            return;
        }
        List<String> array = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getPhone())) {
            array.add(bean.getPhone());
        }

        if (!TextUtils.isEmpty(bean.getEmail())) {
            array.add(bean.getEmail());
        }

        // Unlike drawTelAndEmailElse, the presence check here reads workExp itself.
        if (!AppHelper.isEmptyString(bean.workExp())) {
            array.add(bean.workExp());
        }

        addOptionalInfo(array, false);

        if (array.size() > 0 ) {
            String content = TextUtils.join("  |  ", array);

            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                point.x -= width / 2;
            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                point.x -= width;
            }
            PointF end = drawText(content, point, font_color_info,
                    getFont_info(),
                    width
            );
            setLastY(end.y);
        }
    }


    /**
     * Draws each custom entry as titles plus body; isLastPartOfModule marks only the final entry.
     * An empty list leaves the flag from the previous module.
     */
    public void drawCustomModule2() throws IOException {
        drawModuleHeader(getCustomModule2Name());
        List<CustomModule2Bean> itemBeans =resumeBean.customModule2Beans();
        for (int i = 0; i < itemBeans.size(); i ++) {
            isLastPartOfModule = i == itemBeans.size() - 1;
            CustomModule2Bean info = itemBeans.get(i);

            drawBodyOfTitleContentStyle(contentAreaX, info.title0, info.title1, info.title2, info.content );

        }
    }
    /**
     * Work, internship, education, campus and project entries pass the period as the first title,
     * the name second and the role or detail third. In the one-line layout that puts the period
     * left, the name centred and the role right.
     */
    public void drawWorkExp() throws IOException {
        drawModuleHeader(getWorkExpModuleName());
        List<WorkExpBean> itemBeans =resumeBean.workExpBeans();

        for (int i = 0; i < itemBeans.size(); i ++) {
            isLastPartOfModule = i == itemBeans.size() - 1;
            WorkExpBean info = itemBeans.get(i);

            drawBodyOfTitleContentStyle(contentAreaX, info.getPeriod(), info.getCompany(), info.positionAndJobType(), info.getContent() );

        }
    }

    public void drawInternship() throws IOException {
        drawModuleHeader(getInternshipModuleName());
        List<WorkExpBean> itemBeans =resumeBean.internshipBeans();

        for (int i = 0; i < itemBeans.size(); i ++) {
            isLastPartOfModule = i == itemBeans.size() - 1;
            WorkExpBean info = itemBeans.get(i);

            drawBodyOfTitleContentStyle(contentAreaX, info.getPeriod(), info.getCompany(), info.positionAndJobType(), info.getContent() );
        }
    }

    public void drawEducation() throws IOException {
        drawModuleHeader(getEduModuleName());
        List<EducationBean> itemBeans =resumeBean.educationBeans();
        for (int i = 0; i < itemBeans.size(); i ++) {
            isLastPartOfModule = i == itemBeans.size() - 1;
            EducationBean info = itemBeans.get(i);
            drawBodyOfTitleContentStyle(contentAreaX, info.getPeriod(), info.getSchoolName(), info.majorWithAcademic(), info.getExperience() );
        }
    }

    public void drawCampusAct() throws IOException {
        drawModuleHeader(getCampusActModuleName());
        List<CampusActivityBean> itemBeans =resumeBean.campusActivityBeans();

        for (int i = 0; i < itemBeans.size(); i ++) {
            isLastPartOfModule = i == itemBeans.size() - 1;
            CampusActivityBean info = itemBeans.get(i);

            drawBodyOfTitleContentStyle(contentAreaX, info.getPeriod(), info.getName(), info.getDuty(), info.getContent() );
        }
    }
    public void drawProject() throws IOException {
        drawModuleHeader(getProjectModuleName());
        List<ProjectBean> itemBeans =resumeBean.projectBeans();
        for (int i = 0; i < itemBeans.size(); i ++) {
            isLastPartOfModule = i == itemBeans.size() - 1;
            ProjectBean info = itemBeans.get(i);
            drawBodyOfTitleContentStyle(contentAreaX, info.getPeriod(), info.getProjName(), info.getRole(), info.getIntro() );
        }
    }

    /**
     * Empty here; generatePDF calls it once after lastY is set to the top and before the modules.
     */
    public void drawTopPart() throws IOException {

    }
    /**
     * Draws with the default lineColor and the shared lineWidth.
     */
    public void drawLine(float startX, float startY, float toX, float toY) {
        drawLine(startX, startY, toX, toY, this.lineColor);
    }


    /**
     * Saves and restores canvas state so the stroke colour and width set here stay local.
     */
    public void drawLine(float startX, float startY, float toX, float toY, v6.c_2 color) {
        pdfCanvas.saveState();
        pdfCanvas.setStrokeColor(color);
        pdfCanvas.setLineWidth(lineWidth);
        pdfCanvas.moveTo(startX, startY);
        pdfCanvas.lineTo(toX, toY);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();
    }

    /**
     * Empty here; generatePDF calls it once after all modules and before the watermark and
     * empty-page removal.
     */
    public void documentWillClose(){

    }
    /**
     * Empty here. setLastY calls it just before adding a page. drawParagraph and newDrawParagraph
     * call it when their content will not fit above the bottom margin, before handing it to the
     * document.
     */
    public void willAddNewPageAction(){

    }

    //绘制圆点
    public void drawCircle(PointF point, float r,  v6.c_2 color) {
        // Fills a circle of radius r in the given colour, keeping the fill colour local through
        // save and restore.
        pdfCanvas.saveState();
        pdfCanvas.circle(point.x, point.y, r);
        pdfCanvas.setFillColor(color);
        pdfCanvas.fill();
        pdfCanvas.restoreState();
    }

    //绘制圆圈
    public void drawCircleStroke(PointF point, float r,  v6.c_2 color, float lineWidth) {
        // Outlines a circle with its own width and colour, independent of the shared lineWidth.
        pdfCanvas.saveState();
        pdfCanvas.circle(point.x, point.y, r);
        pdfCanvas.setStrokeColor(color);
        pdfCanvas.setLineWidth(lineWidth);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();
    }


    /**
     * 把从上往下计算的y坐标转换成PDF坐标系中的y坐标（PDF坐标系原点在左下角）
     * @param PDFY 从页面顶部开始的y坐标
     * @param height 绘制内容的高度
     * @return PDF坐标系中的y坐标
     */
    public float transform(k_2 pageSize, float PDFY, float height) {
        // Example: page top 842, PDFY 100 and height 20 give 722, the bottom of content that
        // starts 100 below the top.
        float xxxxy = pageSize.getTop() - PDFY - height;
        return xxxxy;
    }

    /**
     * Same loading and tinting as drawHeadIcon, but the image fills the whole box with no padding.
     * A missing resource returns p unchanged.
     */
    public PointF drawWithResId(int resId, PointF p, SizeF size, int withColor, boolean showCircleBackground, Layout.Alignment alignment, boolean drawStroke, h_2 stroke, float strokeWidth){
        InputStream iconInputStream = null;
        try {
            iconInputStream = context.getResources().openRawResource(resId);
        } catch (Resources.NotFoundException e) {
            return p;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(iconInputStream);
        closeStream(iconInputStream);
        if (withColor != -1) {
            bitmap = BitmapColors.applyLightingFilter(bitmap, withColor);
        }
        ByteArrayOutputStream representationalByte = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, representationalByte);
        byte[] imageData = representationalByte.toByteArray();
        // p is changed in place by the alignment shift, as in drawHeadIcon.
        PointF img_lathPoint = p;
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            img_lathPoint.y += size.getHeight() / 2;
        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            img_lathPoint.x -= size.getWidth();
        }

        r6.f_2 representationalImage = r6.g_2.i(imageData);
        if (representationalImage != null) {
            if (showCircleBackground) {
                drawCircle(new PointF(img_lathPoint.x + size.getWidth() / 2, img_lathPoint.y - size.getHeight() / 2), size.getWidth() / 2 + 2.8333f, ResumeStyle.getTextColor());
            }
            if (drawStroke) {
                drawCircleStroke(new PointF(img_lathPoint.x + size.getWidth() / 2, img_lathPoint.y - size.getHeight() / 2), size.getWidth() / 2 + 2.8333f, stroke, strokeWidth);
            }

            pdfCanvas.addImage(
                    representationalImage,
                    new k_2(img_lathPoint.x  , img_lathPoint.y  - size.getHeight() , size.getWidth() , size.getHeight() ),
                    false
            );
        }

        try {
            representationalByte.flush();
            representationalByte.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        // Callers use the returned x as the icon's right edge to place text after it.
        return new PointF(img_lathPoint.x + size.getWidth(), img_lathPoint.y + size.getHeight());

    }

    /**
     * Example: 34 with widthScale 1.2 gives 40.8.
     */
    public float getMarginHorizon() {
        return marginHorizon * ResumeStyle.widthScale;
    }

    /**
     * Also recomputes contentAreaX; setting the top or bottom margin does not move lastY.
     */
    public void setMarginHorizon(float marginHorizon) {
        this.marginHorizon = marginHorizon;
        contentAreaX = getMarginHorizon();
    }

    /**
     * These spacing getters apply heightScale to the raw values on every call.
     */
    public float getParagraph_bottom_space() {
        return paragraph_bottom_space * ResumeStyle.heightScale;
    }

    public void setParagraph_bottom_space(float paragraph_bottom_space) {
        this.paragraph_bottom_space = paragraph_bottom_space;
    }

    public float getParagraph_top_space() {
        return paragraph_top_space * ResumeStyle.heightScale;
    }

    /**
     * A positive offset moves down the page and may break the page through setLastY. Example:
     * lastY 300 and offset 8.5 give 291.5.
     */
    public void addLastY(float offset) {
        setLastY(getLastY() - offset);
    }

    public void setParagraph_top_space(float paragraph_top_space) {
        this.paragraph_top_space = paragraph_top_space;
    }

    public float getParagraph_body_space() {
        return paragraph_body_space * ResumeStyle.heightScale;
    }

    public void setParagraph_body_space(float paragraph_body_space) {
        this.paragraph_body_space = paragraph_body_space;
    }

    /**
     * y is a proposed bottom edge. Below the bottom margin, setLastY(0) takes the page-break
     * branch, since 0 is below any positive margin, and lastY ends at the new page's top. Returns
     * whether a page was added.
     */
    public boolean checkIfNewPage(float currentY) {
        if (currentY <  getMarginBottom()) {
            //低于底边距时换页
            setLastY(0);
            return true;
        }

        return false;
    }

    /**
     * Loaded lazily by the getters and kept for the life of this instance, except font_body, which
     * manipulatePdf replaces.
     */
    private f_2 font_body;
    private f_2 font_head;
    private f_2 font_title;
    private f_2 font_title_low;
    private f_2 font_nickname;
    private f_2 font_info;
    private f_2 font_three;
    private f_2 font_big;
    /**
     * Font family names set by initFont and read when the matching font is first loaded.
     */
    public String font_name_body;
    public String font_name_head;
    public String font_name_title;
    public String font_name_title_low;
    public String font_name_info;
    public String font_name_nickname;
    public String font_name_three;
    public String font_name_big;
    /**
     * Raw sizes; the getters multiply them by ResumeStyle.lineScale.
     */
    private float font_size_body;
    private float font_size_head;
    private float font_size_title;
    private float font_size_title_low;
    private float font_size_info;
    private float font_size_nickname;
    private float font_size_three;
    private float font_size_big;
    /**
     * Colours set by initFont; font_color_body is also swapped temporarily by drawIntro.
     */
    public h_2 font_color_head;
    public h_2 font_color_title;
    public h_2 font_color_body;
    public h_2 font_color_info;
    public h_2 font_color_nickname;
    public h_2 font_color_three;
    public h_2 font_color_big;
    public h_2 color_title_low;

    /**
     * The top and bottom margins scale with heightScale; the setters store raw values.
     */
    public float getMarginTop() {
        return marginTop * ResumeStyle.heightScale;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public float getMarginBottom() {
        return marginBottom * ResumeStyle.heightScale;
    }

    public void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * Replaces only the size used for measuring positions; the document keeps the size it was
     * built with.
     */
    public void setPageSize(f7.h_2 pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Each font getter loads on first call with Identity-H and a preference for embedding. A null
     * result is not cached and is retried on the next call; load errors are thrown as IOException.
     */
    public f_2 getFont_three() throws IOException {
        if (font_three == null) {
            font_three = g_2.z(font_name_three, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        }

        return font_three;
    }

    public f_2 getFont_big() throws IOException {
        if (font_big == null) {
            font_big = g_2.z(font_name_big, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        }

        return font_big;
    }

    public f_2 getFont_head() throws IOException {
        if (font_head == null) {
            font_head = g_2.z(font_name_head, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        }

        return font_head;
    }

    public f_2 getFont_title() throws IOException {
        if (font_title == null) {
            font_title = g_2.z(font_name_title, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        }
        return font_title;
    }

    public f_2 getFont_title_low() throws IOException {
        if (font_title_low == null) {
            font_title_low = g_2.z(font_name_title_low, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        }
        return font_title_low;
    }

    public f_2 getFont_body() throws IOException {
        if (font_body == null) {
            font_body = g_2.z(font_name_body, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        }
        return font_body;
    }

    public f_2 getFont_info() throws IOException {
        if (font_info == null) {
            font_info = g_2.z(font_name_info, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        }
        return font_info;
    }

    public f_2 getFont_nickname() throws IOException {
        if (font_nickname == null) {
            font_nickname = g_2.z(font_name_nickname, "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        }
        return font_nickname;
    }

    /**
     * Each size getter returns the raw size times lineScale.
     */
    public float getFont_size_head() {
        return font_size_head * ResumeStyle.lineScale;
    }

    public void setFont_size_head(float font_size_head) {
        this.font_size_head = font_size_head;
    }

    public float getFont_size_title() {
        return font_size_title * ResumeStyle.lineScale;
    }

    public void setFont_size_title(float font_size_title) {
        this.font_size_title = font_size_title;
    }

    public float getFont_size_title_low() {
        return font_size_title_low * ResumeStyle.lineScale;
    }

    public void setFont_size_title_low(float font_size_title_low) {
        this.font_size_title_low = font_size_title_low;
    }

    public float getFont_size_body() {
        return font_size_body * ResumeStyle.lineScale;
    }

    public void setFont_size_body(float font_size_body) {
        this.font_size_body = font_size_body;
    }

    public float getFont_size_info() {
        return font_size_info * ResumeStyle.lineScale;
    }

    public void setFont_size_info(float font_size_info) {
        this.font_size_info = font_size_info;
    }

    public float getFont_size_nickname() {
        return font_size_nickname * ResumeStyle.lineScale;
    }

    public void setFont_size_nickname(float font_size_nickname) {
        this.font_size_nickname = font_size_nickname;
    }

    public float getFont_size_three() {
        return font_size_three * ResumeStyle.lineScale;
    }

    public float getFont_size_big() {
        return font_size_big * ResumeStyle.lineScale;
    }

    public void setFont_size_big(float font_size_big) {
        this.font_size_big = font_size_big;
    }

    // 所有页面内容的总高度
    public float getMaxHeight() {
        // Full pages count their height minus document.e2(), and the last page adds the distance
        // from its top to lastY plus document.e2(). Example: two pages of 842, e2 34 and lastY 500
        // give 808 + 376 = 1184.
        float fullPagesHeight = (maxPageCount - 1) * (pageSize.getHeight() - document.e2());
        float lastPageTop = getLastY();
        return fullPagesHeight + (pageSize.getHeight() - lastPageTop + document.e2());
    }

    /**
     * Adds a page and moves pdfpage and pdfCanvas to it. document.Z1 then receives a NEXT_AREA
     * value, and currentPage is incremented so the page-change checks in the flow methods treat
     * this page as already counted.
     */
    public void jl_addNewPage() {
        pdfpage = pdfDocument.F();
        // A state is saved on the new canvas only if the old canvas had one to restore, which
        // keeps save and restore calls paired across pages.
        boolean restoreFailed = true;
        try {
            pdfCanvas.restoreState();
            restoreFailed = false;
        } catch (Exception e) {
            // 画布状态无法恢复时，新画布不再保存状态
        }
        pdfCanvas = new d_2(pdfpage);
        if (!restoreFailed) {
            pdfCanvas.saveState();
        }
        document.Z1(new p8.b_2(w8.b_2.NEXT_AREA));
        currentPage++;
    }

    /**
     * Looks a string up in the resume's own language, which may differ from the app language.
     */
    public String getResumeString(@StringRes int id) {
        return LocaleStrings.getString(context, resumeBean.getLang(), id);
    }

    /**
     * Canvas of the current page; every direct drawing call uses it, so it must be replaced
     * whenever the page changes.
     */
    public d_2 pdfCanvas;

    /**
     * Values match ResumeStyle.sectionIndex as drawBasicModuleWithIcon reads it: 0 text rows, 1
     * icon rows, 3 centred layout; 2 goes to drawBasicInfo2.
     */
    public static final int defaultBasic = 0;
    public static final int iconBasic = 1;
    public static final int mergeLeftBasic = 2;
    public static final int mergeCenterBasic = 3;

    /**
     * Values match ResumeStyle.pageIndex in onlyDrawSkill and drawSkillWithRect: 0 text, 1 bar, 2
     * circle, 3 squares, 4 slider with handle.
     */
    public static final int textSkill = 0;
    public static final int barSkill = 1;
    public static final int circleSkill = 2;
    public static final int cubeSkill = 3;
    public static final int progressKill = 4;

    /**
     * Values match ResumeStyle.columnIndex in drawHobby, where 0 means plain text.
     */
    public static final int textHobby = 0;
    public static final int borderHobby = 1;

    /**
     * Values match ResumeStyle.rowIndex in drawMainPart, where 0 merges skills, certificates,
     * awards and hobbies into one block.
     */
    public static final int mergeMergeType = 0;
    public static final int separateMergeType = 1;

}
