package com.obvalia.zhinengjianli.Tab.Template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.FontFragment;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.MarginFragment;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.PositionSizeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resume.model.ResumeStyle;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import app.util2.UserSession;
import launcher.StartApp;
import launcher.Tap;
import server.TestServer;
import server.TestUser;

/** P1 preview from the home grid, P3 pick the resume, P2 restyle: each read back from cache/resume.pdf. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PreviewTest {
    /** The screens a test opened, in order; closed from the top at its end. */
    static final List<Activity> opened = new ArrayList<>();

    @Test
    public void loggedOutHomeTemplateShowsSampleWithPageCount() throws Exception {
        PdfPreviewActivity preview = open(null, false);
        PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(false));
        assertEquals("1/" + reader.getNumberOfPages(), ((TextView) preview.findViewById(R.id.page_tv)).getText().toString());
        assertTrue(text().contains("张三") && text().contains("展示案例"));
    }

    @Test
    public void signedInUserPicksWhichResumeToPreview() throws Exception {
        PdfPreviewActivity preview = open("13970000001", true, "李雷", "韩梅梅");
        assertTrue(text().contains("李雷"));
        tab(preview, R.id.ll_resume);
        regenerate(preview, ((RecyclerView) preview.findViewById(R.id.rv_app)).getChildAt(1).findViewById(R.id.ll_item));
        assertTrue(text().contains("韩梅梅") && !text().contains("李雷"));
    }

    /** With an empty resume first in the database, the picked resume is still shown on the next previews. */
    @Test
    public void pickedResumeIsShownAgainNextTime() throws Exception {
        MainActivity main = start("13970000003");
        save(main, new SRResumeBean("zh-Hans"), null, null);   // an empty resume, as the resume tab adds one
        makeResume(main, "李雷");
        makeResume(main, "韩梅梅");
        PdfPreviewActivity preview = preview(main, false);
        tab(preview, R.id.ll_resume);
        regenerate(preview, ((RecyclerView) preview.findViewById(R.id.rv_app)).getChildAt(1).findViewById(R.id.ll_item));
        // twice: each start saves the choice again
        for (int i = 0; i < 2; i++) {
            opened.remove(preview);
            Tap.close(preview);
            preview = preview(main, false);
            assertTrue(text().contains("韩梅梅") && !text().contains("李雷"));
        }
    }

    @Test
    public void restyleRegeneratesThePdf() throws Exception {
        PdfPreviewActivity preview = open("13970000002", false, "李雷");
        // the next template (#C0392B), kept for the resume tab's preview button
        regenerate(preview, ((RecyclerView) preview.findViewById(R.id.rv_template)).getChildAt(1).findViewById(R.id.ll_item));
        assertEquals(1, PreferenceHelper.getInt("last_sel_template", 0));
        assertTrue(colour(0xC0392B));
        tab(preview, R.id.tv_cover);
        regenerate(preview, ((RecyclerView) preview.findViewById(R.id.rv_cover)).getChildAt(1).findViewById(R.id.ll_item));
        assertEquals(2, new PdfReader(TemplatePDFBase.getPDFPath(false)).getNumberOfPages());
        tab(preview, R.id.ll_theme);
        regenerate(preview, ((RecyclerView) preview.findViewById(R.id.rvLengColor)).getChildAt(2).findViewById(R.id.colorView));
        assertTrue(colour(0x1B3F73));
        // font size, left/right margins and photo size, each to its last step (tag 111)
        float font = most("Tf", 0, 1);
        tab(preview, R.id.tv_font);
        regenerate(preview, find(preview, FontFragment.class).fontSizeScaleView.findViewWithTag("111"));
        assertEquals(font * 1.2f, most("Tf", 0, 1), 0.05f);
        float left = most("Tm", 4, -1);
        tab(preview, R.id.tv_margin);
        regenerate(preview, find(preview, MarginFragment.class).horMargin.findViewWithTag("111"));
        assertEquals(left * 1.75f, most("Tm", 4, -1), 0.05f);
        float photo = most("cm", 0, -1);
        tab(preview, R.id.tv_photo);
        regenerate(preview, find(preview, PositionSizeFragment.class).horMargin.findViewWithTag("111"));
        assertEquals(photo * 1.25f, most("cm", 0, -1), 0.05f);
        // the 编辑 tab: basic info in two columns with icons, shown chosen
        tab(preview, R.id.ll_edit);
        Tap.tap(preview, "基本");
        regenerate(preview, StartApp.find(preview.getWindow().getDecorView(), "两列带图标"));
        assertTrue(StartApp.find(preview.getWindow().getDecorView(), "两列带图标").isSelected());
    }

    @After
    public void close() {
        closeAll();
    }

    /** Closes the screens a test opened (back on each) and leaves no user signed in and the style as at start. */
    static void closeAll() {
        List<Activity> screens = new ArrayList<>(opened);
        opened.clear();
        for (int i = screens.size() - 1; i >= 0; i--) {
            Tap.close(screens.get(i));
        }
        UserSession.getInstance().logout(RuntimeEnvironment.getApplication());
        ResumeStyle.templateIndex = 0;
        ResumeStyle.lineScale = ResumeStyle.widthScale = ResumeStyle.gapScale = 1;
        // FileProvider keeps the roots it found (this test's data dir) in a static cache
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * From the app's start (signed in as phone with a resume per name, or logged out) to the preview
     * opened by the resume tab's preview button or by the home grid's first template.
     */
    static PdfPreviewActivity open(String phone, boolean resumeTab, String... names) {
        MainActivity main = start(phone);
        for (String name : names) {
            makeResume(main, name);
        }
        return preview(main, resumeTab);
    }

    /** The app started, signed in as phone (null: logged out). */
    static MainActivity start(String phone) {
        TestServer.baseUrl();
        PreferenceHelper.putString2("accept_privacy", "yes");
        if (phone != null) {
            TestUser.signIn(phone);
        } else {
            UserSession.getInstance().logout(RuntimeEnvironment.getApplication());
        }
        MainActivity main = Tap.start(MainActivity.class, null);
        opened.add(main);
        return main;
    }

    /** The preview, opened by the resume tab's preview button or by the home grid's first template. */
    static PdfPreviewActivity preview(MainActivity main, boolean resumeTab) {
        if (resumeTab) {
            Tap.tap(main, R.id.tab_2);
            Tap.tap(main, R.id.previewBtn);
        } else {
            Tap.tap(((RecyclerView) main.findViewById(R.id.template_recycler)).getChildAt(0));
        }
        PdfPreviewActivity preview = next(main);
        ViewPager pager = preview.findViewById(R.id.pdf_viewpager);
        TestUser.waitUntil(() -> pager.getAdapter() != null);
        return preview;
    }

    /** The screen from started, opened on top of it. */
    static <T extends Activity> T next(Activity from) {
        T next = Tap.next(from);
        opened.add(next);
        return next;
    }

    /** A new resume as the resume tab makes it, then its name and self-evaluation as the editors save them. */
    public static SRResumeBean makeResume(Activity activity, String name) {
        SRResumeBean resume = new SRResumeBean("zh-Hans");
        BasicInfoBean basic = new BasicInfoBean();
        basic.setName(name);
        basic.setAvatar("mr_default_avatar");
        save(activity, resume, null, null);
        resume.setBaseInfo(JSON.toJSONString(basic));
        save(activity, resume, "基本信息", resume.getBaseInfo());
        resume.setSelfEvaluation("认真负责，<b>善于沟通</b>。");
        save(activity, resume, "自我评价", resume.getSelfEvaluation());
        return resume;
    }

    static void save(Activity activity, SRResumeBean resume, String type, String content) {
        boolean[] done = new boolean[1];
        ResumeRepository.getInstance().saveResume(activity, type, content, resume, ok -> done[0] = ok);
        TestUser.waitUntil(() -> done[0]);
    }

    /** Taps view and waits until the preview shows the PDF generated after it. */
    static void regenerate(PdfPreviewActivity preview, View view) {
        ShadowLooper.idleMainLooper();
        ViewPager pager = preview.findViewById(R.id.pdf_viewpager);
        PagerAdapter before = pager.getAdapter();
        Tap.tap(view);
        TestUser.waitUntil(() -> pager.getAdapter() != before);
    }

    static void tab(Activity activity, int id) {
        Tap.tap(activity, id);
    }

    /** The fragment of that type in the preview, at any depth. */
    static <T> T find(PdfPreviewActivity preview, Class<T> type) {
        List<Fragment> fragments = new ArrayList<>(preview.getSupportFragmentManager().getFragments());
        int i = 0;
        for (; !type.isInstance(fragments.get(i)); i++) {
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        return type.cast(fragments.get(i));
    }

    static String text() throws Exception {
        PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(false));
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page));
        }
        return text.toString().replaceAll("\\s", "");
    }

    /** The numbers before each use of operator op in cache/resume.pdf's content and form streams. */
    static List<float[]> ops(String op) throws Exception {
        PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(false));
        List<float[]> found = new ArrayList<>();
        for (int i = 1; i < reader.getXrefSize(); i++) {
            PdfObject object = reader.getPdfObject(i);
            if (object instanceof PRStream && !((PRStream) object).contains(PdfName.LENGTH1) && !PdfName.IMAGE.equals(((PRStream) object).get(PdfName.SUBTYPE))) {
                List<String> numbers = new ArrayList<>();
                for (String token : new String(PdfReader.getStreamBytes((PRStream) object), "ISO-8859-1").split("\\s+")) {
                    if (token.matches("-?[0-9.]+")) {
                        numbers.add(token);
                    } else {
                        if (token.equals(op)) {
                            float[] values = new float[numbers.size()];
                            for (int n = 0; n < values.length; n++) values[n] = Float.parseFloat(numbers.get(n));
                            found.add(values);
                        }
                        numbers.clear();
                    }
                }
            }
        }
        return found;
    }

    static boolean colour(int rgb) throws Exception {
        return ops("rg").stream().anyMatch(c -> (Math.round(c[0] * 255) << 16 | Math.round(c[1] * 255) << 8 | Math.round(c[2] * 255)) == rgb);
    }

    /** The largest (sign 1) or smallest (sign -1) number at index over the op's uses; for cm, images only. */
    static float most(String op, int index, int sign) throws Exception {
        return sign * (float) ops(op).stream().filter(n -> !op.equals("cm") || n[0] != 1 && n[0] < 595)
                .mapToDouble(n -> sign * n[index]).max().getAsDouble();
    }
}
