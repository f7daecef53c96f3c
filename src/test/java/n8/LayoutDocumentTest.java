/*
 * Builds a resume PDF through the app.text layout classes, checks where the flow stands after each
 * block, then reads the written file back with OpenPDF's PdfReader and text extractor. The write
 * method keeps the document, page size and fonts in instance fields, so calculateTextHeight,
 * flowTo and flowTop only work once write has set them. The first three blocks follow the same
 * order: measure with a trial layout, push the flow down to the last recorded y with a spacer, add
 * the block, then record the new y with a 12-point gap. The reader test then checks the page
 * count, the order of texts on page 1 and what went on to page 2.
 */
package n8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.style.i0_2;
import app.style.m0_2;
import app.style.n0_2;
import app.text.n_2;
import app.text.o_2;
import app.text.p_2;
import app.text.s_2;
import app.text.t_2;
import e7.f_2;
import e7.g_2;
import f7.h_2;
import f7.k_2;
import i7.c0_2;
import i7.i1_2;
import m7.d_2;
import x8.u_2;

/**
 * Lays resume content out through the layout replacement (stubs: n8, app.text, x8, t8 ... over OpenPDF) the
 * way TemplatePDFBase.drawParagraph / newDrawParagraph and the Form templates' tables do, and reads the
 * written file back with OpenPDF's reader.
 */
public class LayoutDocumentTest {

    /**
     * Repeated 20 times in write to make a paragraph taller than the room left under the table, so
     * it must go on to a second page; its last sentence is what the reader test looks for on page
     * 2.
     */
    private static final String LONG = "负责公司移动端产品的需求分析、架构设计与开发，带领五人小组完成简历制作应用的重构，"
            + "引入组件化方案，页面启动时间缩短百分之四十；与后端一起设计接口规范，推动自动化测试落地，"
            + "线上崩溃率由千分之三降到千分之零点五。";

    /**
     * Gives each test a fresh directory that JUnit deletes afterwards; write puts resume.pdf in
     * it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Registers the asset fonts of font.json under their names, as MainActivity.reloadFonts does. */
    @BeforeClass
    public static void registerFonts() throws Exception {
        // Read from a path relative to the working directory, so the test must run where
        // src/main/assets can be found.
        String json = new String(Files.readAllBytes(Paths.get("src/main/assets/font.json")), StandardCharsets.UTF_8);
        List<Map<String, Object>> fonts = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> font : fonts) {
            // fontName and fontPath are parallel lists in each entry: the i-th name is registered
            // for the i-th file, so both lists need the same length.
            List<?> names = (List<?>) font.get("fontName");
            List<?> paths = (List<?>) font.get("fontPath");
            for (int i = 0; i < names.size(); i++) {
                g_2.register("src/main/assets/" + paths.get(i), (String) names.get(i));
            }
        }
    }

    /**
     * Set by write and read by the helpers below; they hold nothing before write runs.
     */
    private c0_2 pdfDocument;
    private c_2 document;
    private h_2 pageSize;
    private f_2 body;
    private f_2 bold;
    private final v6.h_2 bodyColor = new v6.h_2(0x33, 0x33, 0x33);

    /** TemplatePDFBase.calculateTextHeight(p_2, width, inset): a trial layout 1000 high. */
    private k_2 calculateTextHeight(p_2 paragraph, float width) {
        u_2 renderer = paragraph.F();
        // A negative width is clamped to 0, and width 0 means no limit: the trial runs 1000 wide,
        // and after layout the width is replaced by a value read from the renderer.
        k_2 rect = new k_2(Math.max(width, 0), 1000);
        if (width == 0) {
            rect.setWidth(1000);
        }
        t8.d_2 layoutResult = renderer.g(document.L1()).D(new t8.b_2(new t8.a_2(0, new k_2(rect))));
        // Only the occupied height is copied into the returned rectangle; its x and y stay 0 for
        // the caller to set, as the title does.
        k_2 occupiedRect = layoutResult.c().b();
        if (width == 0) {
            rect.setWidth(((x8.f0_2) renderer).O0().d());
        }
        rect.setHeight(occupiedRect.getHeight());
        return rect;
    }

    /** The spacer of drawParagraph: pushes the flow from where it stands (paragraphY) down to lastY. */
    private void flowTo(float lastY) {
        // An empty paragraph given the gap between flowTop() and lastY, e.g. 752 − 732 = 20
        // points, so the next block starts at lastY; the assertions after each block rely on that.
        p_2 lines = new p_2("").l2(0).K2(0);
        lines.e2(flowTop() - lastY);
        document.z1(lines);
    }

    private float flowTop() {
        return document.L1().s2().b().getTop();
    }

    private String write() throws Exception {
        String path = new File(folder.getRoot(), "resume.pdf").getPath();
        pdfDocument = new c0_2(new i1_2(path));
        pageSize = pdfDocument.p1();
        document = new c_2(pdfDocument, pageSize, false);
        body = g_2.z("siyuanheiti1", "Identity-H", g_2.b_2.PREFER_EMBEDDED);
        bold = g_2.z("siyuanheiti2", "Identity-H", g_2.b_2.PREFER_EMBEDDED);

        // generatePDF: first page and canvas, margins, font
        d_2 pdfCanvas = new d_2(pdfDocument.F());
        // Tracks which page pdfCanvas draws on; it is moved on once the page count passes it,
        // after the long paragraph.
        int currentPage = 1;
        // All four margins are 34, so the usable width is the page width minus 68 (e.g. 595 − 68 =
        // 527 on a 595-point page), and a fresh page's flow top is its height minus 34, as later
        // assertions expect.
        document.w2(34);
        document.s2(34);
        document.y2(34);
        document.p2(34);
        document.Q0(body);
        float width = pageSize.getWidth() - 68;

        // a header band drawn on the canvas, with a title laid out in a rectangle (drawText)
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(new v6.h_2(0x3f, 0x6f, 0xb5));
        // The band covers the top 90 points at full width; the title's rectangle is placed 60
        // below the top, inside it.
        pdfCanvas.rectangle(new k_2(0, pageSize.getHeight() - 90, pageSize.getWidth(), 90));
        pdfCanvas.fill();
        p_2 title = new p_2("张三 个人简历").Q0(bold).a1(22.32f).T0(v6.h_2.e);
        title.l2(0);
        title.K2(0);
        // Width 0 measures the title without a limit; its position is set just after.
        k_2 titleRect = calculateTextHeight(title, 0);
        titleRect.setX(34);
        titleRect.setY(pageSize.getHeight() - 60);
        // A second paragraph of the same text is the one drawn; the first served only to get the
        // size.
        p_2 drawn = new p_2("张三 个人简历").Q0(bold).a1(22.32f).T0(v6.h_2.e);
        // The negative first value is 22.32 × 0.15 ≈ 3.35 points, scaled to the font size.
        drawn.m1(i0_2.LEFT).U2(n0_2.MIDDLE).t2(-22.32f * 0.15f, 0, 0, 0);
        a_2 textCanvas = new a_2(pdfCanvas, titleRect);
        textCanvas.z1(drawn);
        textCanvas.close();
        pdfCanvas.restoreState();
        // The flow starts 110 below the top, 20 points under the band.
        float lastY = pageSize.getHeight() - 110;

        // drawParagraph: measured first, then flowed behind a spacer; the flow ends where measured
        p_2 intro = new p_2("自我评价：热爱技术，善于沟通。").a1(10.8f).Q0(body).T0(bodyColor).u3(1.3f).l2(0)
                .m1(i0_2.LEFT).U2(n0_2.MIDDLE);
        k_2 introSize = calculateTextHeight(intro, width);
        // One line at size 10.8 with a factor of 1.3 is 14.04 points high, so the short text must
        // fit on one line.
        assertEquals(10.8f * 1.3f, introSize.getHeight(), 0.01f);
        flowTo(lastY);
        document.z1(intro);
        assertEquals(1, pdfDocument.L1());
        // The flow must end where the measurement predicted, within 0.01.
        assertEquals(lastY - introSize.getHeight(), flowTop(), 0.01f);
        lastY = flowTop() - 12;

        // a list as newDrawParagraph adds it: measured in its wrapping paragraph, added alone
        n_2 list = new n_2();
        String[] entries = {"熟练使用 Java 与 Kotlin 开发安卓应用", "熟悉 PDF 生成与排版", "良好的英语读写能力"};
        for (int i = 0; i < entries.length; i++) {
            p_2 content = new p_2().a1(10.8f).Q0(body).T0(bodyColor).u3(1.3f).l2(0).m1(i0_2.JUSTIFIED).j2(false);
            content.g3(new t_2(entries[i]));
            // Item 1 gets a "· " bullet; items 0 and 2 take the characters at offsets 0 and 2 from
            // the base code point.
            t_2 symbol = i == 1 ? new t_2("· ").q0() : new t_2((char) ('\u2488' + i) + " ");
            symbol.T0(bodyColor).a1(10.8f).Q0(body);
            o_2 item = new o_2().p3(symbol);
            item.c3(content);
            list.c3(item);
        }
        p_2 wrapper = new p_2().a1(10.8f).Q0(body).T0(bodyColor).u3(1.3f).l2(0);
        wrapper.c3(list);
        wrapper.Z2(width);
        k_2 listSize = calculateTextHeight(wrapper, width);
        // Three one-line items: 3 × 14.04 = 42.12 points.
        assertEquals(3 * 10.8f * 1.3f, listSize.getHeight(), 0.01f);
        assertTrue(wrapper.C1().get(0) instanceof n_2);
        flowTo(lastY);
        // Only the list, taken from the wrapper's children, is added; the wrapper served just to
        // measure it.
        document.z1((n_2) wrapper.C1().get(0));
        assertEquals(lastY - listSize.getHeight(), flowTop(), 0.01f);
        lastY = flowTop() - 12;

        // a 3-column table as the Form templates build it: percent widths, spans, a nested table
        s_2 form = new s_2(m0_2.b(new float[]{3f, 4f, 3f})).c4();
        form.s2(8);
        form.g3(new p8.d_2().v0(o8.a_2.e).b3(new p_2("2016.09-2020.06").Q0(bold).a1(10.8f)));
        form.g3(new p8.d_2().v0(o8.a_2.e).b3(new p_2("北京大学").Q0(bold).a1(10.8f).m1(i0_2.CENTER)));
        form.g3(new p8.d_2().v0(o8.a_2.e).b3(new p_2("计算机科学 本科").Q0(bold).a1(10.8f).m1(i0_2.RIGHT)));
        p8.d_2 bodyCell = new p8.d_2(1, 3).v0(o8.a_2.e);
        bodyCell.b3(new p_2("主修课程：数据结构、操作系统、计算机网络。").Q0(body).a1(10.8f).u3(1.2f).m1(i0_2.JUSTIFIED));
        form.g3(bodyCell);
        // With spans read as (rows, columns) the grid closes: the body cell fills row 2, this
        // label spans rows 3–4 in column 1, "总分" and the nested table fill row 3, and "412" spans
        // columns 2–3 of row 4.
        app.text.d_2 labelCell = new app.text.d_2(2, 1).b3(new p_2("成绩").Q0(body).a1(10.8f)).U2(n0_2.MIDDLE);
        labelCell.g0(new v6.h_2(0xee, 0xee, 0xff));
        form.g3(labelCell);
        form.g3(new p8.d_2().b3(new p_2("总分").Q0(body).a1(10.8f).m1(i0_2.CENTER)));
        s_2 scores = new s_2(2).c4();
        scores.g3(new p8.d_2().v0(o8.a_2.e).b3(new p_2("数学 145").Q0(body).a1(10.8f)));
        scores.g3(new p8.d_2().v0(o8.a_2.e).b3(new p_2("英语 138").Q0(body).a1(10.8f)));
        form.g3(new p8.d_2().b3(scores));
        form.g3(new p8.d_2(1, 2).b3(new p_2("412").Q0(body).a1(10.8f).m1(i0_2.CENTER)));
        flowTo(lastY);
        document.z1(form);
        float tableEnd = flowTop();
        // The table must take more than 60 points yet end above 100, so the next paragraph still
        // starts on page 1 with room for some lines.
        assertTrue(tableEnd < lastY - 60 && tableEnd > 100);
        assertEquals(1, pdfDocument.L1());

        // a paragraph long enough to wrap and to go on to a second page, made by the flow at once
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            text.append(LONG);
        }
        p_2 work = new p_2(text.toString()).a1(10.8f).Q0(body).T0(bodyColor).u3(1.3f).l2(0).m1(i0_2.LEFT)
                .U2(n0_2.MIDDLE);
        float workHeight = calculateTextHeight(work, width).getHeight();
        // The paragraph must be taller than the room from the table's end down to the 34-point
        // bottom margin, so it cannot fit on page 1.
        assertTrue(workHeight + " " + tableEnd, workHeight > tableEnd - 34);
        // Added with no spacer, so it starts right at the table's end.
        document.z1(work);
        assertEquals(2, pdfDocument.L1());
        float topY = flowTop();
        // Lines that fit on page 1: e.g. tableEnd 400 gives floor(366 / 14.04) = 26.
        float linesOnFirst = (float) Math.floor((tableEnd - 34) / (10.8f * 1.3f));
        // The rest goes to page 2 from its top at height − 34; e.g. workHeight 800 with 26 lines
        // on page 1 leaves 800 − 365.04 = 434.96, so the top is expected at height − 34 − 434.96.
        assertEquals(pageSize.getHeight() - 34 - (workHeight - linesOnFirst * 10.8f * 1.3f), topY, 0.05f);
        if (pdfDocument.L1() > currentPage) {
            currentPage = pdfDocument.L1();
            // The canvas made before is bound to page 1; once the count passes currentPage a new
            // one is made for the latest page.
            pdfCanvas = new d_2(pdfDocument.S1(currentPage));
        }

        // the Side templates' sidebar: a paragraph at a fixed place of page 1, leaving the flow alone
        text.ApiClient side = new text.ApiClient("侧栏：兴趣爱好 阅读 跑步").setFont(body).setFontSize(10.8f)
                .setColor(bodyColor).setLeading(1.3f).setIndent(0).setTextAlign(app.style.TextAlign.JUSTIFIED);
        // Placed on page 1 while the flow is already on page 2; the next assertion checks that the
        // flow's top did not move.
        side.drawOn(1, 400, 60, 150);
        document.add(side);
        assertEquals(topY, flowTop(), 0.001f);

        // jl_addNewPage: the page is added first, the break moves the flow onto it
        pdfDocument.F();
        document.Z1(new p8.b_2(w8.b_2.NEXT_AREA));
        assertEquals(3, pdfDocument.L1());
        assertEquals(pageSize.getHeight() - 34, flowTop(), 0.001f);

        // the watermark of the sample resume, turned on every page
        p_2 mark = new p_2("展示案例").Q0(body).a1(60).U0(new v6.h_2(0.314f, 0.314f, 0.314f), 0.6f);
        // Runs up to the page count at this point, 3, including the page removed just below.
        for (int i = 1; i <= pdfDocument.L1(); i++) {
            // −45° is about −0.785 radians; the mark is centred on each page's middle.
            document.S1(mark, pageSize.getWidth() / 2, pageSize.getHeight() / 2, i, i0_2.CENTER, n0_2.MIDDLE,
                    (float) (-45.0f * Math.PI / 180));
        }

        // generatePDF: the trailing page has nothing on it and is removed before closing
        pdfDocument.x3(pdfDocument.L1());
        document.close();
        return path;
    }

    @Test
    public void flowsParagraphsListAndTableOntoTwoPages() throws Exception {
        String path = write();
        PdfReader reader = new PdfReader(path);
        try {
            assertEquals(2, reader.getNumberOfPages());
            PdfTextExtractor extractor = new PdfTextExtractor(reader);
            // Line breaks are stripped so text wrapped across lines still matches as one string.
            String page1 = extractor.getTextFromPage(1).replace("\n", "");
            String page2 = extractor.getTextFromPage(2).replace("\n", "");
            List<String> inOrder = new ArrayList<>();
            inOrder.add("张三 个人简历");
            inOrder.add("自我评价：热爱技术，善于沟通。");
            inOrder.add("熟练使用 Java 与 Kotlin 开发安卓应用");
            inOrder.add("熟悉 PDF 生成与排版");
            inOrder.add("良好的英语读写能力");
            inOrder.add("2016.09-2020.06");
            inOrder.add("北京大学");
            inOrder.add("计算机科学 本科");
            inOrder.add("主修课程：数据结构、操作系统、计算机网络。");
            inOrder.add("成绩");
            inOrder.add("数学 145");
            inOrder.add("412");
            inOrder.add("负责公司移动端产品的需求分析");
            int at = -1;
            // Each piece must be found after the previous match, so they must appear on page 1 in
            // this order; at starts at -1 so the first search begins at 0.
            for (String piece : inOrder) {
                int found = page1.indexOf(piece, at + 1);
                assertTrue(piece + " after " + at + " in " + page1, found > at);
                at = found;
            }
            // The sidebar, drawn after the flow left page 1, must still be on page 1.
            assertTrue(page1, page1.contains("侧栏：兴趣爱好"));
            assertTrue(page2, page2.contains("线上崩溃率由千分之三降到千分之零点五。"));
            assertTrue(page1, page1.contains("展示案例"));
        } finally {
            reader.close();
        }
    }
}
