/*
 * Checks the export popup of PdfPreviewActivity and the Mine tab's share entry, reusing
 * PreviewTest's open, next and closeAll so every screen opened here is closed after each test. A
 * non-member export must reach PayActivity and a sample-resume export a popup instead; after
 * member() updates the signed-in user, exports are read back from the share chooser. The helper
 * shared pulls started activities until an ACTION_CHOOSER appears, checks the wrapped intent's
 * MIME type and maps the stream URI's last segment to a file in the cache directory. PDFs are
 * opened with the com.lowagie PdfReader to compare text, page counts and page size; images are
 * decoded for bounds only.
 */
package com.obvalia.zhinengjianli.Tab.Template;

import static com.obvalia.zhinengjianli.Tab.Template.PreviewTest.next;
import static com.obvalia.zhinengjianli.Tab.Template.PreviewTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.Pay.PayActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend.MakeLetterActivity;
import com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend.SelfRecommendActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.List;

import app.util2.PreferenceHelper;
import app.util2.UserSession;
import launcher.Tap;
import server.TestUser;

/** P4 export behind the VIP gate (PDF, image, resume + letter) and M4 share the app. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    @Test
    public void nonMemberExportLandsOnPay() {
        PdfPreviewActivity preview = open("13970000011", false, "李雷");
        Tap.tap(export(preview).exportButton);
        PayActivity pay = next(preview);
        Tap.tap(pay, R.id.back_iv);   // back offers a sheet; its close area leaves
        // The sheet is the application's latest PopupWindow; close_ll is searched from its root
        // view.
        Tap.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView().findViewById(R.id.close_ll));
        // Checked right after the tap, so finishing is enough and destruction is not required.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void sampleResumeExportAsksToWriteOwnFirst() {
        // Opened with no resume made, unlike the other export tests.
        PdfPreviewActivity preview = open("13970000015", false);
        Tap.tap(export(preview).exportButton);
        // the sample-resume popup instead of the pay screen
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(preview.getWindowManager())).getViews();
        assertTrue(windows.get(windows.size() - 1).findViewById(R.id.tv_toedit) != null);
        // Drains every started activity and fails on any PayActivity; an empty queue passes.
        for (Intent started; (started = shadowOf(preview).getNextStartedActivity()) != null; ) {
            assertNotEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void memberExportsNamedPdfAndImages() throws Exception {
        MainActivity main = PreviewTest.start("13970000012");
        PreviewTest.makeResume(main, "李雷");   // ends in its self-evaluation, flowed text
        SRResumeBean header = PreviewTest.makeResume(main, "韩梅梅");   // basic info alone, drawn on the page
        // Saving an empty self-evaluation leaves the second resume with basic info alone.
        header.setSelfEvaluation("");
        PreviewTest.save(main, header, "自我评价", "");
        // Runs after both resumes are saved and before the preview opens.
        member();
        PdfPreviewActivity preview = PreviewTest.preview(main, false);

        ExportResumePopup popup = export(preview);
        // The typed name becomes the shared file's name with .pdf appended.
        Tap.type(popup.nameEditText, "李雷_设计师");
        Tap.tap(popup.exportButton);
        File pdf = shared(preview, "application/pdf");
        assertEquals("李雷_设计师.pdf", pdf.getName());
        assertTrue(new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1).contains("李雷"));

        exportImage(preview);
        // Switches to the second resume in the picker and exports an image again, so both resumes
        // go through exportImage.
        PreviewTest.tab(preview, R.id.ll_resume);
        PreviewTest.regenerate(preview, ((RecyclerView) preview.findViewById(R.id.rv_app)).getChildAt(1).findViewById(R.id.ll_item));
        exportImage(preview);
    }

    @Test
    public void exportNamedLikeTheResumeFileSharesTheResume() throws Exception {
        // "resume" is also the name of the generated PDF, so the shared file is that file itself
        PdfPreviewActivity preview = open("13970000016", false, "李雷");
        member();
        ExportResumePopup popup = export(preview);
        Tap.type(popup.nameEditText, "resume");
        Tap.tap(popup.exportButton);
        File pdf = shared(preview, "application/pdf");
        assertEquals("resume.pdf", pdf.getName());
        // Non-empty and still readable, so sharing under the generated file's own name yields the
        // full PDF.
        assertTrue(pdf.length() > 0);
        assertTrue(new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1).contains("李雷"));
    }

    /** 保存为图片: the image is page 1 of the screen PDF, one page holding the whole resume. */
    private static void exportImage(PdfPreviewActivity preview) throws Exception {
        ExportResumePopup popup = export(preview);
        // Child 1 of the type flow layout is the image option; child 2 opens the letter screens in
        // resumeAndLetterMergeIntoOnePdf.
        Tap.tap(((ViewGroup) popup.contentView.findViewById(R.id.export_type_flowlayout)).getChildAt(1));
        Tap.tap(popup.exportButton);
        BitmapFactory.Options image = new BitmapFactory.Options();
        // Bounds only: outWidth and outHeight are filled without decoding pixels.
        image.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shared(preview, "image/*").getPath(), image);
        PdfReader screen = new PdfReader(TemplatePDFBase.getScreenPDFPath());
        Rectangle page = screen.getPageSize(1);
        assertEquals(1, screen.getNumberOfPages());
        // Aspect ratios must agree within 0.01; a 595 by 842 page gives about 1.415, so a
        // 1080-wide image must be about 1528 high.
        assertEquals(page.getHeight() / page.getWidth(), image.outHeight / (float) image.outWidth, 0.01f);
        // The single screen page must hold the same whitespace-free text as all pages of the file
        // PreviewTest.text() reads.
        assertEquals(PreviewTest.text(), new PdfTextExtractor(screen).getTextFromPage(1).replaceAll("\\s", ""));
    }

    @Test
    public void resumeAndLetterMergeIntoOnePdf() throws Exception {
        // the letter screen has been visited once (it keeps the letter's key) and holds a text
        PreferenceHelper.putString2("SelfRecommendKey", "add");
        PreferenceHelper.putString2("recommend_content", "<p>我对贵公司的设计岗位很感兴趣。</p>");
        PdfPreviewActivity preview = open("13970000013", false, "李雷");
        member();
        ExportResumePopup popup = export(preview);
        Tap.tap(((ViewGroup) popup.contentView.findViewById(R.id.export_type_flowlayout)).getChildAt(2));
        SelfRecommendActivity letters = next(preview);
        Tap.tap(((BottomButton) letters.findViewById(R.id.btn_preview_selfRecmd)).saveButton);   // 预览
        MakeLetterActivity letter = next(letters);
        ViewPager pager = letter.findViewById(R.id.pdf_viewpager);
        // The letter's pager gains an adapter once its PDF is shown.
        TestUser.waitUntil(() -> pager.getAdapter() != null);
        Tap.tap(letter, "保存");   // the letter, then its screen, hand the letter back to the export
        Tap.tap(popup.exportButton);
        File shared = shared(preview, "application/pdf");
        // No name was typed, so the file carries the resume's name.
        assertEquals("李雷.pdf", shared.getName());
        PdfReader merged = new PdfReader(shared.getPath());
        PdfReader resume = new PdfReader(TemplatePDFBase.getPDFPath(false));
        PdfReader letterPdf = new PdfReader(TemplatePDFBase.getPDFPath(true));
        // Merged page count equals resume pages plus letter pages, read from getPDFPath(false) and
        // getPDFPath(true).
        assertEquals(resume.getNumberOfPages() + letterPdf.getNumberOfPages(), merged.getNumberOfPages());
        // The letter's text is on the last page, so the letter follows the resume.
        assertTrue(new PdfTextExtractor(merged).getTextFromPage(merged.getNumberOfPages()).contains("我对贵公司的设计岗位很感兴趣"));
    }

    @Test
    public void shareAppOpensShareBoard() {
        MainActivity main = PreviewTest.start("13970000014");
        Tap.tap(main, R.id.tab_3);
        Tap.tap(main, R.id.ll_share);
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(5, board.getListView().getAdapter().getCount());
        Tap.tap(board.getListView().getChildAt(4));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("https://"));
    }

    @After
    public void close() {
        // Closes the screens and resets the user and the ResumeStyle statics shared with
        // PreviewTest.
        PreviewTest.closeAll();
    }

    /** Test code alone makes the signed-in user a lifetime member (the stand-in never does). */
    static void member() {
        // The current user's deadline is changed and saved locally through UserSession.
        SRUserBean user = UserSession.getInstance().getCurrentUser();
        user.setDeadline("666666");
        UserSession.getInstance().saveUser(user);
    }

    /** Taps the title bar's export and returns the popup it shows. */
    static ExportResumePopup export(PdfPreviewActivity preview) {
        // Found by the 导出简历 string; the popup is read from the activity's pdfShareDialog field
        // after the tap.
        Tap.tap(preview, preview.getString(R.string.导出简历));
        return preview.pdfShareDialog;
    }

    /** The file the share chooser started next carries, of that type (the screens started before it are passed over). */
    static File shared(Activity activity, String type) {
        Intent[] chooser = new Intent[1];
        TestUser.waitUntil(() -> {
            // Each poll consumes one started activity, so earlier starts that are not
            // ACTION_CHOOSER are dropped until the chooser arrives.
            chooser[0] = shadowOf(activity).getNextStartedActivity();
            return chooser[0] != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction());
        });
        // The chooser wraps the send intent, which carries the type and the stream.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(type, send.getType());
        // Only the URI's last path segment is used, joined to the cache directory: a stream ending
        // in 李雷.pdf maps to that name under getCacheDir().
        return new File(activity.getCacheDir(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
