package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditLongTextItemActivity;
import com.obvalia.zhinengjianli.Tab.Template.ExportResumePopup;
import com.obvalia.zhinengjianli.Tab.Template.PdfPreviewActivity;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

import app.util2.PreferenceHelper;
import jp.wasabeef.richeditor.RichEditor;
import launcher.StartApp;
import server.TestUser;

/** P5: write a letter from the Mine tab, see it in each letter template, hand it to a resume export. */
@RunWith(RobolectricTestRunner.class)
public class LetterTest {
    private static final String[] LETTER = {"应聘信", "第一段我热爱编程。", "第二段期待面谈。", "李四"};
    private MainActivity main;

    @Test
    public void writtenLetterShowsInEachTemplate() throws Exception {
        SelfRecommendActivity letter = writeLetter("13952000001");
        letter.findViewById(R.id.saveBtn).performClick();
        MakeLetterActivity make = Robolectric.buildActivity(MakeLetterActivity.class, shadowOf(letter).getNextStartedActivity()).setup().get();
        TextView pages = make.findViewById(R.id.page_tv);
        RecyclerView templates = make.findViewById(R.id.rv_template);
        String date = PreferenceHelper.getString(SelfRecommendActivity.kRecommendDateKey, "");
        Set<String> looks = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                pages.setText("");
                templates.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                templates.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_item).performClick();
            }
            TestUser.waitUntil(() -> pages.getText().length() > 0);
            PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(true));
            String text = new PdfTextExtractor(reader).getTextFromPage(1).replaceAll("\\s", "");
            // what the page draws (its form XObjects) differs from template to template
            StringBuilder look = new StringBuilder();
            for (int k = 1; k < reader.getXrefSize(); k++) {
                PdfObject o = reader.getPdfObject(k);
                if (o instanceof PRStream && PdfName.FORM.equals(((PRStream) o).get(PdfName.SUBTYPE))) {
                    look.append(new String(PdfReader.getStreamBytes((PRStream) o), "ISO-8859-1"));
                }
            }
            reader.close();
            looks.add(look.toString());
            assertTrue(i + ": " + text, !date.isEmpty() && text.contains(date));
            assertLetterIn(text);
        }
        assertEquals(4, looks.size());
    }

    @Test
    public void letterGoesBackToTheResumeExport() throws Exception {
        SelfRecommendActivity letter = writeLetter("13952000002");
        letter.onBackPressed();
        // the screen closes once the stand-in has stored the letter
        TestUser.waitUntil(letter::isFinishing);

        main.binding.tabTwo.performClick();
        ShadowLooper.idleMainLooper();
        main.fragments[1].getView().findViewById(R.id.previewBtn).performClick();
        ActivityController<PdfPreviewActivity> controller = Robolectric.buildActivity(PdfPreviewActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        PdfPreviewActivity preview = controller.get();
        TestUser.waitUntil(() -> ((TextView) preview.findViewById(R.id.page_tv)).getText().length() > 0);
        preview.findViewById(R.id.title_right_tv).performClick();
        ExportResumePopup popup = (ExportResumePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) StartApp.find(popup.getContentView(), preview.getString(R.string.简历_自荐信)).getParent().getParent()).performClick();
        Intent toLetter = shadowOf(preview).getNextStartedActivity();
        SelfRecommendActivity forCV = Robolectric.buildActivity(SelfRecommendActivity.class, toLetter).setup().get();
        forCV.findViewById(R.id.saveBtn).performClick();   // 预览
        Intent toMake = shadowOf(forCV).getNextStartedActivity();
        MakeLetterActivity make = Robolectric.buildActivity(MakeLetterActivity.class, toMake).setup().get();
        TestUser.waitUntil(() -> ((TextView) make.findViewById(R.id.page_tv)).getText().length() > 0);
        make.findViewById(R.id.title_right_tv).performClick();   // 保存
        shadowOf(forCV).receiveResult(toMake, shadowOf(make).getResultCode(), shadowOf(make).getResultIntent());
        shadowOf(preview).receiveResult(toLetter, shadowOf(forCV).getResultCode(), shadowOf(forCV).getResultIntent());

        PdfReader reader = new PdfReader(popup.letterPath);
        assertLetterIn(new PdfTextExtractor(reader).getTextFromPage(1).replaceAll("\\s", ""));
        controller.destroy();
    }

    private static void assertLetterIn(String text) {
        for (String part : LETTER) {
            assertTrue(part + " in " + text, text.contains(part));
        }
    }

    /** Signs in, opens Mine → 自荐信 and fills in title, body (two paragraphs), name and date. */
    private SelfRecommendActivity writeLetter(String phone) {
        PreferenceHelper.putString2("accept_privacy", "yes");
        TestUser.signIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabThree.performClick();
        ShadowLooper.idleMainLooper();
        main.fragments[2].getView().findViewById(R.id.ll_letter).performClick();
        SelfRecommendActivity letter = Robolectric.buildActivity(SelfRecommendActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestUser.waitUntil(() -> !PreferenceHelper.getString(SelfRecommendActivity.SELF_RECMD_KEY, "").isEmpty());

        letter.findViewById(R.id.editBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText(LETTER[0]);
        StartApp.find(dialog.getWindow().getDecorView(), "确定").performClick();
        // the body row opens the rich-text editor
        RecyclerView rows = letter.findViewById(R.id.rv_selfRecmd);
        rows.getChildAt(0).performClick();
        Intent toEditor = shadowOf(letter).getNextStartedActivity();
        EditLongTextItemActivity editor = Robolectric.buildActivity(EditLongTextItemActivity.class, toEditor).setup().get();
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml(LETTER[1] + "<br>" + LETTER[2]);
        editor.findViewById(R.id.saveBtn).performClick();
        shadowOf(letter).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        ((EditText) rows.getChildAt(1).findViewById(R.id.valueET)).setText(LETTER[3]);
        rows.getChildAt(2).performClick();
        StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
        return letter;
    }
}
