package com.obvalia.zhinengjianli.Tab.Template;

import static com.obvalia.zhinengjianli.Tab.Template.PreviewTest.open;
import static com.obvalia.zhinengjianli.Tab.Template.PreviewTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.List;

import app.util2.PreferenceHelper;
import app.util2.UserSession;
import launcher.StartApp;
import server.TestUser;

/** P4 export behind the VIP gate (PDF, image, resume + letter) and M4 share the app. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    @Test
    public void nonMemberExportLandsOnPay() {
        PdfPreviewActivity preview = open("13970000011", false, "李雷");
        export(preview).exportButton.performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sampleResumeExportAsksToWriteOwnFirst() {
        PdfPreviewActivity preview = open("13970000015", false);
        export(preview).exportButton.performClick();
        // the sample-resume popup instead of the pay screen
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(preview.getWindowManager())).getViews();
        assertTrue(windows.get(windows.size() - 1).findViewById(R.id.tv_toedit) != null);
        assertEquals(null, shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void memberExportsNamedPdfAndImage() throws Exception {
        PdfPreviewActivity preview = memberPreview("13970000012");
        ExportResumePopup popup = export(preview);
        popup.nameEditText.setText("李雷_设计师");
        popup.exportButton.performClick();
        File pdf = shared(preview, "application/pdf");
        assertEquals("李雷_设计师.pdf", pdf.getName());
        assertTrue(new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1).contains("李雷"));

        popup = export(preview);
        ((ViewGroup) popup.contentView.findViewById(R.id.export_type_flowlayout)).getChildAt(1).performClick();
        popup.exportButton.performClick();
        TestUser.waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertTrue(shared(preview, "image/*").length() > 0);
        // made from one page as tall as the preview's content
        PdfReader screen = new PdfReader(TemplatePDFBase.getScreenPDFPath());
        assertEquals((int) preview.pdfTemplate.pdfTotalHeight, (int) screen.getPageSize(1).getHeight());
        assertTrue(new PdfTextExtractor(screen).getTextFromPage(1).contains("李雷"));
    }

    @Test
    public void resumeAndLetterMergeIntoOnePdf() throws Exception {
        PdfPreviewActivity preview = memberPreview("13970000013");
        // the letter screen has been visited once (it keeps the letter's key) and holds a text
        PreferenceHelper.putString2("SelfRecommendKey", "add");
        PreferenceHelper.putString2("recommend_content", "<p>我对贵公司的设计岗位很感兴趣。</p>");
        ExportResumePopup popup = export(preview);
        ((ViewGroup) popup.contentView.findViewById(R.id.export_type_flowlayout)).getChildAt(2).performClick();
        Intent toLetters = shadowOf(preview).getNextStartedActivity();
        SelfRecommendActivity letters = start(Robolectric.buildActivity(SelfRecommendActivity.class, toLetters));
        ((BottomButton) letters.findViewById(R.id.btn_preview_selfRecmd)).saveButton.performClick();
        Intent toLetter = shadowOf(letters).getNextStartedActivity();
        MakeLetterActivity letter = start(Robolectric.buildActivity(MakeLetterActivity.class, toLetter));
        ViewPager pager = letter.findViewById(R.id.pdf_viewpager);
        TestUser.waitUntil(() -> pager.getAdapter() != null);
        StartApp.find(letter.getWindow().getDecorView(), "保存").performClick();
        shadowOf(letters).receiveResult(toLetter, shadowOf(letter).getResultCode(), shadowOf(letter).getResultIntent());
        shadowOf(preview).receiveResult(toLetters, shadowOf(letters).getResultCode(), shadowOf(letters).getResultIntent());
        popup.exportButton.performClick();
        PdfReader merged = new PdfReader(shared(preview, "application/pdf").getPath());
        PdfReader resume = new PdfReader(TemplatePDFBase.getPDFPath(false));
        PdfReader letterPdf = new PdfReader(TemplatePDFBase.getPDFPath(true));
        assertEquals(resume.getNumberOfPages() + letterPdf.getNumberOfPages(), merged.getNumberOfPages());
        assertTrue(new PdfTextExtractor(merged).getTextFromPage(merged.getNumberOfPages()).contains("我对贵公司的设计岗位很感兴趣"));
    }

    @Test
    public void shareAppOpensShareBoard() {
        PreviewTest.open("13970000014", false);
        MainActivity main = (MainActivity) PreviewTest.started.get(0).get();
        main.findViewById(R.id.tab_3).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_share).performClick();
        ListView board = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(5, board.getAdapter().getCount());
        shadowOf(board).performItemClick(4);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("https://"));
    }

    @After
    public void close() {
        PreviewTest.closeAll();
    }

    /** The preview of a user whom test code alone makes a lifetime member (the stand-in never does). */
    static PdfPreviewActivity memberPreview(String phone) {
        PdfPreviewActivity preview = open(phone, false, "李雷");
        SRUserBean user = UserSession.getInstance().getCurrentUser();
        user.setDeadline("666666");
        UserSession.getInstance().saveUser(user);
        return preview;
    }

    /** Taps the title bar's export and returns the popup it shows. */
    static ExportResumePopup export(PdfPreviewActivity preview) {
        StartApp.find(preview.getWindow().getDecorView(), preview.getString(R.string.导出简历)).performClick();
        ShadowLooper.idleMainLooper();
        return preview.pdfShareDialog;
    }

    /** The file the next started share chooser carries, of that type. */
    static File shared(Activity activity, String type) {
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(type, send.getType());
        return new File(activity.getCacheDir(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
