/*
 * Drives the letter flow in Robolectric from the Mine tab through to the rendered PDF and the
 * resume export. A test user is signed in and the letter screen opened, then title, rich-text
 * body, signer name and date are filled in. The resulting PDF text and drawing streams are checked
 * for each letter template, and for the file the export popup receives. Every screen reached
 * through next or openLetter is recorded in opened, and close() shuts them last to first after
 * each test. Each test signs in with its own phone number.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util2.PreferenceHelper;
import app.util2.UserSession;
import jp.wasabeef.richeditor.RichEditor;
import launcher.StartApp;
import launcher.Tap;
import server.TestUser;

/** P5: write a letter from the Mine tab, see it in each letter template, hand it to a resume export. */
@RunWith(RobolectricTestRunner.class)
public class LetterTest {
    /**
     * Title, two body paragraphs and signer name. assertLetterIn requires each part in the
     * whitespace-stripped page text, so the two paragraphs typed as one html with a <br> are still
     * checked separately.
     */
    private static final String[] LETTER = {"应聘信", "第一段我热爱编程。", "第二段期待面谈。", "李四"};
    /**
     * Filled in the order screens open, so close() can shut a child screen before the screen
     * beneath it.
     */
    private final List<Activity> opened = new ArrayList<>();
    /**
     * Set by openLetter and reused by the export test to switch tabs after the letter screen has
     * finished.
     */
    private MainActivity main;

    @Test
    public void writtenLetterShowsInEachTemplate() throws Exception {
        SelfRecommendActivity letter = writeLetter("13952000001");
        Tap.tap(letter, R.id.saveBtn);   // 预览
        // T is inferred from the assignment, so if another screen opened the test fails there with
        // a ClassCastException.
        MakeLetterActivity make = next(letter);
        ViewPager pages = make.findViewById(R.id.pdf_viewpager);
        RecyclerView templates = make.findViewById(R.id.rv_template);
        // The date is read back from preferences rather than computed, because writeLetter only
        // confirms the picker's starting value.
        String date = PreferenceHelper.getString(SelfRecommendActivity.kRecommendDateKey, "");
        Set<String> looks = new HashSet<>();
        // Pass 0 checks the template already selected on opening; passes 1 to 3 tap template rows
        // 1 to 3, so four templates are seen in all.
        for (int i = 0; i < 4; i++) {
            // The current adapter is kept so the wait below lasts until a new adapter replaces it,
            // meaning the PDF was built again for the tapped template. On pass 0 it is null, so
            // any adapter will do.
            PagerAdapter before = i == 0 ? null : pages.getAdapter();
            if (i > 0) {
                // Scrolling first gets row i laid out; findViewHolderForAdapterPosition returns
                // null for a row that isn't.
                templates.scrollToPosition(i);
                Tap.tap(templates.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_item));
            }
            TestUser.waitUntil(() -> pages.getAdapter() != before);
            PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(true));
            // Removing whitespace keeps line breaks in the extracted text from splitting the
            // expected phrases.
            String text = new PdfTextExtractor(reader).getTextFromPage(1).replaceAll("\\s", "");
            // what the page draws (its form XObjects) differs from template to template
            StringBuilder look = new StringBuilder();
            // Object numbers start at 1. The raw bytes of every stream whose subtype is Form are
            // joined; ISO-8859-1 maps each byte to one char, so no byte is lost in the comparison.
            for (int k = 1; k < reader.getXrefSize(); k++) {
                PdfObject o = reader.getPdfObject(k);
                if (o instanceof PRStream && PdfName.FORM.equals(((PRStream) o).get(PdfName.SUBTYPE))) {
                    look.append(new String(PdfReader.getStreamBytes((PRStream) o), "ISO-8859-1"));
                }
            }
            reader.close();
            looks.add(look.toString());
            // The isEmpty check is needed because contains of an empty string is true for any
            // text.
            assertTrue(i + ": " + text, !date.isEmpty() && text.contains(date));
            assertLetterIn(text);
        }
        // Text alone can't tell the templates apart, so four distinct form-stream strings are
        // required, one per template.
        assertEquals(4, looks.size());
    }

    @Test
    public void letterGoesBackToTheResumeExport() throws Exception {
        SelfRecommendActivity letter = writeLetter("13952000002");
        Tap.tap(letter, R.id.back_iv);
        TestUser.waitUntil(letter::isFinishing);   // the screen closes once the stand-in has stored the letter

        // The letter is not previewed here; the resume preview on main's second tab is opened
        // instead.
        Tap.tap(main.binding.tabTwo);
        Tap.tap(main, R.id.previewBtn);
        PdfPreviewActivity preview = next(main);
        // A non-empty page counter is taken as the sign that the PDF is shown.
        TestUser.waitUntil(() -> ((TextView) preview.findViewById(R.id.page_tv)).getText().length() > 0);
        Tap.tap(preview, R.id.title_right_tv);   // 导出简历
        // The popup is kept because its letterPath field is read at the end.
        ExportResumePopup popup = (ExportResumePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Tap.tap(popup.getContentView(), preview.getString(R.string.简历_自荐信));
        // This second letter screen is opened from the export and gets no typing; the final
        // assertion relies on the letter stored by the first screen.
        SelfRecommendActivity forCV = next(preview);
        Tap.tap(forCV, R.id.saveBtn);   // 预览
        MakeLetterActivity make = next(forCV);
        TestUser.waitUntil(() -> ((TextView) make.findViewById(R.id.page_tv)).getText().length() > 0);
        Tap.tap(make, R.id.title_right_tv);   // 保存: the letter goes back through its screen to the export
        // Lets the save pass back through the screens before letterPath is read.
        Tap.settle();

        PdfReader reader = new PdfReader(popup.letterPath);
        assertLetterIn(new PdfTextExtractor(reader).getTextFromPage(1).replaceAll("\\s", ""));
    }

    @Test
    public void signerNameOverFortyIsSavedCut() {
        SelfRecommendActivity letter = openLetter("13952000003");
        // Of the 43 chars, substring(0, 40) keeps "Alexandra Maximiliana Montgomery-Welling" and
        // drops "ton".
        String name = "Alexandra Maximiliana Montgomery-Wellington";   // 43 letters, pasted
        // Row 1 is the signer-name row, the same row writeLetter types LETTER[3] into.
        Tap.type(((RecyclerView) letter.findViewById(R.id.rv_selfRecmd)).getChildAt(1).findViewById(R.id.valueET), name);
        // Checks the stored preference, not the text field.
        assertEquals(name.substring(0, 40), PreferenceHelper.getString(SelfRecommendActivity.kRecommendNameKey, ""));
    }

    @After
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            Tap.close(opened.get(i));
        }
    }

    private static void assertLetterIn(String text) {
        for (String part : LETTER) {
            assertTrue(part + " in " + text, text.contains(part));
        }
    }

    private <T extends Activity> T next(Activity from) {
        T next = Tap.next(from);
        opened.add(next);
        return next;
    }

    /** Signs in and opens Mine → 自荐信 once the user's letter is fetched. */
    private SelfRecommendActivity openLetter(String phone) {
        UserSession.getInstance().logout(RuntimeEnvironment.getApplication());   // the last test's letter outlives it
        PreferenceHelper.putString2("accept_privacy", "yes");
        TestUser.signIn(phone);
        main = Tap.start(MainActivity.class, null);
        opened.add(main);
        Tap.tap(main.binding.tabThree);
        Tap.tap(main, R.id.ll_letter);
        SelfRecommendActivity letter = next(main);
        TestUser.waitUntil(() -> !PreferenceHelper.getString(SelfRecommendActivity.SELF_RECMD_KEY, "").isEmpty());
        return letter;
    }

    /** Signs in, opens Mine → 自荐信 and fills in title, body (two paragraphs), name and date. */
    private SelfRecommendActivity writeLetter(String phone) {
        SelfRecommendActivity letter = openLetter(phone);

        // Opens the rename dialog; the title goes into its QMUI edit input and 确定 confirms it.
        Tap.tap(letter, R.id.editBtn);   // 改名
        Tap.type((EditText) StartApp.screen(letter).findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input), LETTER[0]);
        Tap.tap(letter, "确定");
        // the body row opens the rich-text editor
        RecyclerView rows = letter.findViewById(R.id.rv_selfRecmd);
        // Row 0 is the body, row 1 the name, row 2 the date.
        Tap.tap(rows.getChildAt(0));
        EditLongTextItemActivity editor = next(letter);
        // The body is one html string with the two paragraphs joined by a <br>.
        type(editor.findViewById(R.id.editor), LETTER[1] + "<br>" + LETTER[2]);
        Tap.tap(editor, R.id.title_right_tv);   // 保存
        Tap.type(rows.getChildAt(1).findViewById(R.id.valueET), LETTER[3]);
        Tap.tap(rows.getChildAt(2));   // the date: its picker opens on today
        // Confirms the date picker without turning it, so the saved date is the picker's initial
        // value.
        Tap.tap(letter, "确定");
        return letter;
    }

    /**
     * Robolectric's WebView runs no JavaScript, so this plays the rich editor's page: it reports itself
     * loaded, then reports html as the content the user typed.
     */
    private static void type(RichEditor editor, String html) {
        WebViewClient page = shadowOf(editor).getWebViewClient();
        page.onPageFinished(editor, "file:///android_asset/editor.html");
        // Runs main-looper tasks queued by the page load before the content callback arrives.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Uri.encode keeps the tags and CJK text intact inside the callback URL.
        page.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
    }
}
