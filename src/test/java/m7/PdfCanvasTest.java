/*
 * Writes PDF files through the app's canvas and document classes, in the call order the app's
 * templates use, then reopens each file with OpenPDF's PdfReader and PdfTextExtractor. The checks
 * cover page count, page size, extractable Chinese text and an embedded image. Fonts from
 * font.json are registered once before any test, so the named fonts resolve in every test.
 * writeResume builds a two-page document that the read-back test checks and the merge test writes
 * twice and combines. Each test writes into its own temporary folder.
 */
package m7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import e7.f_2;
import e7.g_2;
import f7.h_2;
import f7.k_2;
import i7.b1_2;
import i7.c0_2;
import i7.i1_2;
import i7.w0_2;

/**
 * Draws through the PDF replacement (stubs: i7, m7, e7, f7, v6, r6 ... over OpenPDF) the way
 * TemplatePDFBase does, and reads the written file back with OpenPDF's reader.
 */
public class PdfCanvasTest {

    /**
     * A new folder is made for each test and deleted afterwards, so several tests can reuse the
     * name resume.pdf without clashing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Registers the asset fonts of font.json under their names, as MainActivity.reloadFonts does. */
    @BeforeClass
    public static void registerFonts() throws Exception {
        // The relative path resolves against the working directory, which is the module root when
        // Maven runs the tests.
        String json = new String(Files.readAllBytes(Paths.get("src/main/assets/font.json")), StandardCharsets.UTF_8);
        // The anonymous TypeToken subclass keeps the generic list-of-maps type for Gson.
        List<Map<String, Object>> fonts = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> font : fonts) {
            // fontName and fontPath are parallel lists, and entry i of each forms a pair. The loop
            // is bounded by names, so fontPath needs at least as many entries, and a missing key
            // throws a NullPointerException.
            List<?> names = (List<?>) font.get("fontName");
            List<?> paths = (List<?>) font.get("fontPath");
            for (int i = 0; i < names.size(); i++) {
                g_2.register("src/main/assets/" + paths.get(i), (String) names.get(i));
            }
        }
    }

    /**
     * Builds a 40 by 30 ARGB image with an oval. The corners stay transparent, so the PNG carries
     * alpha.
     */
    private static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3366cc));
        g.fillOval(0, 0, 40, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** One resume-like document: header band, line, text, photo on page 1; text on page 2; then page 1 again. */
    private String writeResume(String name) throws Exception {
        // The name keeps the two writes in mergesResumeAndLetter apart inside the same folder.
        String path = new File(folder.getRoot(), name).getPath();
        // updateConfig
        i1_2 pdfWriter = new i1_2(path);
        c0_2 pdfDocument = new c0_2(pdfWriter);
        h_2 pageSize = pdfDocument.p1();
        f_2 body = g_2.z("siyuanheiti1", "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        f_2 bold = g_2.z("siyuanheiti2", "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        // Two calls with identical arguments must give objects that are not equal.
        assertTrue("each call makes its own font object", !body.equals(g_2.z("siyuanheiti1", "Identity-H", g_2.b_2.PREFER_EMBEDDED)));

        // generatePDF: first page and canvas
        w0_2 pdfpage = pdfDocument.F();
        d_2 pdfCanvas = new d_2(pdfpage);

        // a filled header band
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(new v6.h_2(0x3f, 0x6f, 0xb5));
        // On the 842 point high page that the read-back test expects, 842 - 80 = 762, so the band
        // is the page's top 80 points.
        pdfCanvas.rectangle(new k_2(0, pageSize.getHeight() - 80, pageSize.getWidth(), 80));
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        // a rule under it
        pdfCanvas.saveState();
        pdfCanvas.setStrokeColor(new v6.h_2(0xcd, 0xcd, 0xcd));
        pdfCanvas.setLineWidth(1.41665f);
        // The rule runs from x 34 to 595 - 34 = 561 at y 842 - 100 = 742, 20 points below the
        // band.
        pdfCanvas.moveTo(34, pageSize.getHeight() - 100);
        pdfCanvas.lineTo(pageSize.getWidth() - 34, pageSize.getHeight() - 100);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();
        // text
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(v6.h_2.e);
        pdfCanvas.beginText();
        pdfCanvas.setFontAndSize(bold, 22.32f);
        // The title baseline sits at y 842 - 50 = 792, inside the band.
        pdfCanvas.setTextMatrix(34, pageSize.getHeight() - 50);
        pdfCanvas.showText("张三的个人简历");
        pdfCanvas.endText();
        pdfCanvas.restoreState();
        // photo
        pdfCanvas.addImage(r6.g_2.i(png()), new k_2(pageSize.getWidth() - 110, pageSize.getHeight() - 220, 76, 100), false);

        // jl_addNewPage: the first canvas has no open state, so x1 throws and the new canvas saves none
        pdfpage = pdfDocument.F();
        // The flag is cleared only if restoreState returns normally, so the assertion below fails
        // when no exception is thrown. All three saveState calls above were paired with a
        // restoreState.
        boolean restoreFailed = true;
        try {
            pdfCanvas.restoreState();
            restoreFailed = false;
        } catch (u6.c_2 e) {
            // expected
        }
        assertTrue(restoreFailed);
        pdfCanvas = new d_2(pdfpage);
        pdfCanvas.beginText();
        pdfCanvas.setFontAndSize(body, 10.8f);
        pdfCanvas.setTextMatrix(34, pageSize.getHeight() - 60);
        pdfCanvas.showText("工作经历：软件工程师 2020-2024");
        pdfCanvas.endText();
        pdfCanvas.roundRectangle(34, 600, 200, 30, 5);
        pdfCanvas.closePath();
        pdfCanvas.stroke();

        // a side column drawn on page 1 after page 2 exists (TemplatePDFBaseSide)
        canvas.PdfCanvas side = new canvas.PdfCanvas(pdfDocument.getPage(1));
        side.saveState();
        side.setFillColor(new v6.h_2(0xf0, 0xf0, 0xf0));
        side.moveTo(34, 300);
        side.arcContinuous(34, 280, 54, 260, 180, 90);
        side.lineTo(200, 260);
        side.closePath();
        side.fill();
        side.beginText();
        side.setFontAndSize(body, 10.8f);
        side.setTextMatrix(34, 400);
        side.showText("兴趣爱好：阅读");
        side.endText();
        // left open on purpose: closing the document closes it

        // an extra empty page, removed like the trailing empty page in generatePDF
        pdfDocument.F();
        // Passing this count as the index targets the third, empty page.
        // twoPagesWithExtractableChinese expects only two pages in the written file.
        assertEquals(3, pdfDocument.L1());
        pdfDocument.x3(pdfDocument.L1());
        pdfDocument.close();
        return path;
    }

    @Test
    public void twoPagesWithExtractableChinese() throws Exception {
        String path = writeResume("resume.pdf");
        // The reader is closed in finally, so it is released even when an assertion fails.
        PdfReader reader = new PdfReader(path);
        try {
            assertEquals(2, reader.getNumberOfPages());
            // 595 by 842 points is A4, checked to within 0.01.
            assertEquals(595f, reader.getPageSize(1).getWidth(), 0.01f);
            assertEquals(842f, reader.getPageSize(1).getHeight(), 0.01f);
            PdfTextExtractor extractor = new PdfTextExtractor(reader);
            String page1 = extractor.getTextFromPage(1);
            String page2 = extractor.getTextFromPage(2);
            // The page text is the failure message, so a failed run shows what was actually
            // extracted.
            assertTrue(page1, page1.contains("张三的个人简历"));
            assertTrue(page1, page1.contains("兴趣爱好：阅读"));
            assertTrue(page2, page2.contains("工作经历：软件工程师 2020-2024"));
            // ISO-8859-1 maps every byte to one character, so the binary file can be searched for
            // the ASCII name /Image without decoding errors.
            assertTrue(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.ISO_8859_1).contains("/Image"));
        } finally {
            reader.close();
        }
    }

    @Test
    public void restoreWithoutSaveThrowsPdfException() throws Exception {
        c0_2 pdfDocument = new c0_2(new i1_2(new File(folder.getRoot(), "x.pdf").getPath()));
        canvas.PdfCanvas pdfCanvas = new canvas.PdfCanvas(pdfDocument.F());
        try {
            // fail() throws an AssertionError, which is not caught below, so the test fails if
            // restoreState returns normally.
            pdfCanvas.restoreState();
            fail();
        } catch (exception.PdfException expected) {
            // The catch takes the broader type so that this assertion, not an escaping exception,
            // reports a wrong subtype.
            assertTrue(expected instanceof u6.c_2);
        }
        pdfDocument.close();
    }

    /** The one tall page of the image export (updateScreenConfig), a graphics state and a form XObject. */
    @Test
    public void customPageSizeExtGStateAndFormXObject() throws Exception {
        String path = new File(folder.getRoot(), "screenresume.pdf").getPath();
        c0_2 pdfDocument = new c0_2(new i1_2(path));
        // what the layout document does with the size updateScreenConfig gives it
        pdfDocument.setDefaultPageSize(new h_2(595, 2000));
        d_2 pdfCanvas = new d_2(pdfDocument.F());
        pdfCanvas.saveState();
        pdfCanvas.setExtGState(new x7.a_2());
        pdfCanvas.beginText();
        pdfCanvas.setFontAndSize(g_2.z("siyuanheiti1", "Identity-H", g_2.b_2.PREFER_EMBEDDED), 36);
        // At y 1000 the text sits midway up the 2000 point page.
        pdfCanvas.setTextMatrix(100, 1000);
        pdfCanvas.showText("展示案例");
        pdfCanvas.endText();
        pdfCanvas.restoreState();

        // a skill strip drawn into a form XObject (TemplatePDFBaseForm), its state left open
        f8.b_2 strip = new f8.b_2(new k_2(0, 0, 100, 10));
        strip.j(pdfDocument);
        d_2 stripCanvas = new d_2(strip, pdfDocument);
        stripCanvas.saveState();
        stripCanvas.setFillColor(new v6.h_2(0x33, 0x33, 0x33));
        stripCanvas.rectangle(0, 0, 60, 10);
        stripCanvas.fill();
        // placed on the page as the layout's Image of it would be
        pdfCanvas.toOpenPdf().addTemplate(strip.toOpenPdf(), 100, 900);
        pdfDocument.close();

        PdfReader reader = new PdfReader(path);
        try {
            assertEquals(1, reader.getNumberOfPages());
            assertEquals(2000f, reader.getPageSize(1).getHeight(), 0.01f);
            assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("展示案例"));
        } finally {
            reader.close();
        }
    }

    /** The resume + letter export of ExportResumePopup. */
    @Test
    public void mergesResumeAndLetter() throws Exception {
        // Both inputs are written with the same content, so each has two pages with 工作经历 on its
        // second.
        String pdfPath = writeResume("resume.pdf");
        String letterPath = writeResume("letter.pdf");
        // The output goes into the same temporary folder as the inputs.
        String path = pdfPath.replace("resume.pdf", "resume_letter.pdf");

        b1_2 inputResume = new b1_2(pdfPath);
        i1_2 outputFile = new i1_2(path);
        c0_2 docResume = new c0_2(inputResume, outputFile);
        b1_2 in = new b1_2(letterPath);
        c0_2 docB = new c0_2(in);
        new h8.f_2(docResume).b(docB, 1, docB.L1());
        docB.close();
        docResume.close();

        PdfReader reader = new PdfReader(path);
        try {
            // Two pages from each input give 2 + 2 = 4.
            assertEquals(4, reader.getNumberOfPages());
            String page4 = new PdfTextExtractor(reader).getTextFromPage(4);
            // Both inputs hold this text on their second page, so page 4 contains it whichever way
            // the two documents are ordered.
            assertTrue(page4, page4.contains("工作经历"));
        } finally {
            reader.close();
        }
    }
}
