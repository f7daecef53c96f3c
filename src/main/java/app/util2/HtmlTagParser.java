/*
 * Turns an HTML fragment into a list of HTMLTagBean trees typed 0 for plain text, 1–3 for bold,
 * italic and underline, 4 div, 5 ol, 6 ul and 7 li. parseHtml first rewrites span styles and style
 * attributes into plain b, i and u tags, then findTag splits the text around its tag run and
 * parseTags dispatches on the first tag. parseTags, parseWrappedTags and parseTextAndTags recurse
 * into one another: the first top-level tag becomes a node whose contents are parsed again, and
 * text after its closing tag is parsed as siblings. Nesting depth comes from the +1/-1 markers
 * markTagRanges writes.
 */
package app.util2;

import android.text.TextUtils;

import com.obvalia.zhinengjianli.Bean.HTMLTagBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTagParser {
    public static final String divRegex = "<div>([\\s\\S]*?)</div>";
    /**
     * Group 1 is the optional style attribute including its leading space, ending at the first
     * '>'. Group 2 is the non-empty content, matched lazily so it ends at the first closing tag.
     */
    public static final String boldRegex = "<b( style=.*?)?>([\\s\\S]+?)</b>";
    public static final String underlineRegex = "<u( style=.*?)?>([\\s\\S]+?)</u>";
    public static final String italicRegex = "<i( style=.*?)?>([\\s\\S]+?)</i>";
    public static final String olRegex = "<ol>([\\s\\S]*?)</ol>";
    public static final String ulRegex = "<ul>([\\s\\S]*?)</ul>";
    public static final String liRegex = "<li>([\\s\\S]*?)</li>";
    public static final String spanRegex = "<span( style=.*?)?>([\\s\\S]*?)</span>";
    public static final String boldOpenRegex = "<b( style=.*?)?>";
    public static final String underlineOpenRegex = "<u( style=.*?)?>";
    public static final String italicOpenRegex = "<i( style=.*?)?>";
    /**
     * Groups 1 and 3 capture an ol or ul that starts with <li> and ends with </li>, with only
     * whitespace allowed between the wrapping tag and the list; groups 2 and 4 hold the item
     * contents.
     */
    public static final String listWrapRegex = "<[b|i|u]>[\\s]*?(<ol><li>([\\s\\S]*?)</li></ol>)</[b|i|u]>|" +
            "<[b|i|u]>[\\s]*?(<ul><li>([\\s\\S]*?)</li></ul>)</[b|i|u]>";

    public static final String logTag = "HTMLToModelUtil";

    /**
     * 解析被包裹的标签，提供标签正则 起始和结束 的正则表达式
     * @return 返回标签列表
     */
    public static ArrayList<HTMLTagBean> parseWrappedTags(String html, String regexBegin, String regexEnd,
                                                          int tagType, int superTagType) {
        ArrayList<HTMLTagBean> arrayList = new ArrayList<>();
        int pos = 0, len = html.length();
        // One slot per character of html. After markTagRanges, the running sum of slots up to pos
        // is the nesting depth at pos.
        Integer[] matches = new Integer[len];
        int restStart = 0;
        int index = 0, count = 0;
        Arrays.fill(matches, 0);
        Map<Integer, String> matchesWithStyle = new HashMap<>();
        markTagRanges(html, matches, matchesWithStyle, regexBegin, regexEnd);
        // An empty pair at the very start cancels to zero, so the text after it is parsed on its own.
        // Otherwise, if no opening tag is found, the result is an empty list, which callers read as
        // "no tags here".
        Matcher emptyMatcher = Pattern.compile(regexBegin).matcher(html);
        if (emptyMatcher.lookingAt() && html.startsWith(regexEnd, emptyMatcher.end())) {
            restStart = emptyMatcher.end() + regexEnd.length();
            pos = len;
        } else if (!Arrays.asList(matches).contains(1)) {
            return arrayList;
        }
        // Only the first top-level tag is handled here. Example: for "<b>x<b>y</b></b>z" the
        // markers are +1 at 3 and 7 and -1 at 8 and 12. count reaches 1 at 3 (index = 3) and
        // returns to 0 at 12, so the node text is "x<b>y</b>", and restStart = 16 leaves "z" as a
        // sibling.
        while (pos < len) {
            count += matches[pos];
            // index stays 0 until content starts. Every opening tag is at least three characters
            // long, so a real content start is never 0, and 0 can serve as "not yet set".
            if (index == 0 && count > 0) {
                index = pos;
            } else if (index != 0 && count == 0) {
                if (index < pos) {
                    HTMLTagBean tagBean = new HTMLTagBean(tagType);
                    String text = html.substring(index, pos);
                    ArrayList<HTMLTagBean> subTags = parseTextAndTags(text, tagType);
                    // Style attributes are stored under the content start of their tag, so this
                    // finds the outermost tag's style. Its bold/italic/underline chain goes under
                    // the node, and the parsed contents or raw text hang off the chain's deepest
                    // node.
                    HTMLTagBean styleTag = styleToTagBean(matchesWithStyle.get(index));
                    if (styleTag != null) {
                        HTMLTagBean subTag = styleTag;
                        while (subTag.getSubTags() != null && subTag.getSubTags().size() > 0) {
                            subTag = subTag.getSubTags().get(0);
                        }
                        if (subTags.size() > 0) {
                            subTag.setSubTags(subTags);
                        } else {
                            subTag.setText(text);
                        }
                        ArrayList<HTMLTagBean> listSubTags = new ArrayList<>();
                        listSubTags.add(styleTag);
                        tagBean.setSubTags(listSubTags);
                    } else if (subTags.size() > 0) { // 被包裹标签存在标签 满足DFS递归条件
                        tagBean.setSubTags(subTags);
                    } else {
                        tagBean.setText(text);
                    }
                    arrayList.add(tagBean);
                }
                // restStart points past the closing tag. Breaking here leaves any later top-level
                // tags to the recursive parse of the remainder.
                restStart = pos + regexEnd.length();
                break;
            }
            pos++;
        }
        // restStart is still 0 when depth never returned to zero, so the whole string becomes one
        // node of the parent's type.
        if (restStart == 0) {
            arrayList.add(new HTMLTagBean(superTagType, html));
        } else if (restStart < html.length()) {
            String next = html.substring(restStart);
            ArrayList<HTMLTagBean> subTags = parseTextAndTags(next, superTagType);
            if (subTags.size() > 0) {
                arrayList.addAll(subTags);
            } else {
                arrayList.add(new HTMLTagBean(superTagType, next));
            }
        }
        return arrayList;
    }

    /**
     * 标记正则匹配的范围
     * @param html html字符串
     * @param matches 匹配索引
     * @param matchesWithStyle 存储具体是哪个style
     * @param regexBegin 起始标签正则
     * @param regexEnd 结束标签正则
     */
    public static void markTagRanges(String html, Integer[] matches, Map<Integer, String> matchesWithStyle,
                                     String regexBegin, String regexEnd) {
        Pattern pattern = Pattern.compile(regexBegin);
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            // An opening tag that ends at the very end of the string has no content slot, so it is
            // skipped to stay inside the array.
            if (matcher.end() >= matches.length) {
                continue;
            }
            matches[matcher.end()] = 1;
            // The null map is checked first so that literal patterns without a group, such as
            // "<div>", never reach group(1), which would throw for them.
            if (matchesWithStyle != null && matcher.group(1) != null) {
                matchesWithStyle.put(matcher.end(), matcher.group(1));
            }
        }
        pattern = Pattern.compile(regexEnd);
        matcher = pattern.matcher(html);
        while (matcher.find()) {
            // A closing tag that starts right where an opening tag ended is an empty pair such as
            // "<b></b>". Clearing the +1 instead of adding -1 makes that pair contribute no depth.
            if (matches[matcher.start()] == 0) {
                matches[matcher.start()] = -1;
            } else if (matches[matcher.start()] == 1) {
                matches[matcher.start()] = 0;
            }
        }
    }

    /**
     * 将标签中的style属性转为对应的标签
     */
    public static String convertStyleToTags(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        if (!html.contains("style=")) {
            return html;
        }
        // Bold, italic and underline tags are handled in turn. Each pass uses a fresh marker array
        // because the previous pass shifts positions.
        String[] syntaxRegexs = {boldOpenRegex, italicOpenRegex, underlineOpenRegex};
        String[] closeSyntaxs = {"</b>", "</i>", "</u>"};
        String[] openSyntaxs = {"<b>", "<i>", "<u>"};
        for (int i = 0; i < 3; i++) {
            String syntaxRegex = syntaxRegexs[i];
            String closeSyntax = closeSyntaxs[i];
            String openSyntax = openSyntaxs[i];
            int len = html.length();
            Integer[] matches = new Integer[len];
            Arrays.fill(matches, 0);
            Map<Integer, String> matchesWithStyle = new HashMap<>();
            StringBuilder stringBuilder = new StringBuilder();
            markTagRanges(html, matches, matchesWithStyle, syntaxRegex, closeSyntax);
            int lastEnd = 0;
            int pos = 0, index = 0, count = 0;
            // Unlike parseWrappedTags, index is reset after each top-level tag, so every one is
            // visited in a single pass. Nested tags of the same kind stay inside the content
            // untouched.
            while (pos < len) {
                count += matches[pos];
                if (index == 0 && count > 0) {
                    index = pos;
                } else if (index != 0 && count == 0) {
                    String styleStr = matchesWithStyle.get(index);
                    // Tags without a style keep their original text, because it is copied later as
                    // part of the gap before the next rewritten tag or the tail.
                    if (styleStr != null && styleStr.length() > 0) {
                        String content = html.substring(index, pos);
                        if (styleStr.contains("bold;")) {
                            content = "<b>" + content + "</b>";
                        }
                        if (styleStr.contains("italic;")) {
                            content = "<i>" + content + "</i>";
                        }
                        if (styleStr.contains("underline;")) {
                            content = "<u>" + content + "</u>";
                        }
                        String tag = openSyntax + content + closeSyntax;
                        // fIndex is where the original opening tag began. Group 1 includes the
                        // leading space, so "<b style=\"x\">" is 13 characters, which is 3 for
                        // "<b>" plus 10 for the style. Content at index 13 therefore gives fIndex
                        // 0.
                        int fIndex = index - openSyntax.length() - styleStr.length();
                        if (fIndex > lastEnd) {
                            stringBuilder.append(html.substring(lastEnd, fIndex));
                        }
                        stringBuilder.append(tag);
                        lastEnd = pos + closeSyntax.length();
                    }
                    index = 0;
                }
                pos++;
            }
            // An empty builder means this pass found no styled tag, so html is kept as it was.
            if (stringBuilder.length() > 0) {
                if (lastEnd < html.length()) {
                    stringBuilder.append(html.substring(lastEnd));
                }
                html = stringBuilder.toString();
            }
            // Once no style attribute remains, the later passes can have nothing to change.
            if (!html.contains("style=")) {
                return html;
            }
        }
        return html;
    }

    /**
     * 规范化html字符串：处理换行、空格、空div和列表包裹，并将style转为标签
     *
     * @param html html
     * @return html
     */
    public static String normalizeHtml(String html) {
        if (html == null) {
            return "";
        }
        if (html.equals("<br>")) {
            return "";
        }
        // The single trailing <br> or <br /> is removed before the remaining breaks become
        // newlines, so the result does not end in a newline from it.
        html = html.replaceAll("(<br>|<br />)$", "")
                .replace("<br>", "\n")
                .replace("<br >", "\n")
                .replace("</br >", "")
                .replace("&nbsp;", " ")
                .replace("<div></div>", "")
                .replace(" style=\"\"", "");
        html = unwrapNestedList(html); // 处理列表包裹的情况
        return convertStyleToTags(html);
    }

    /**
     * 处理列表包裹的情况
     * 提取 <[b|i|u]><[ul|ol]><[li]>(.*?)</[li]></[ul|ol]></[b|i|u]> 中的列表
     * @param html html字符串
     */
    public static String unwrapNestedList(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        Pattern pattern = Pattern.compile(listWrapRegex);
        Matcher matcher = pattern.matcher(html);
        // Only the first match is examined, but String.replace swaps every identical occurrence of
        // that matched text for the bare list.
        if (matcher.find()) {
            // Group 1 is set when the ol alternative matched, and group 3 when the ul alternative
            // matched.
            if (matcher.group(1) != null) {
                html = html.replace(matcher.group(0), matcher.group(1));
            } else if (matcher.group(3) != null) {
                html = html.replace(matcher.group(0), matcher.group(3));
            }
        }
        return html;
    }

    /**
     * 得到标签类型
     * @param htmlStr 以标签开头的html字符串，eg. <ol> <li> <b>
     * @return 标签类型
     */
    public static int getTagType(String htmlStr) {
        // Needs at least three characters, since substring(0, 3) throws
        // StringIndexOutOfBoundsException on shorter input. Bold, italic and underline are
        // recognised with or without attributes, and any tag starting "<di" counts as a div.
        String startStr = htmlStr.substring(0, 3);
        switch (startStr) {
            case "<ol": return 5;
            case "<ul": return 6;
            case "<li": return 7;
            case "<b>":
            case "<b ": return 1;
            case "<i>":
            case "<i ": return 2;
            case "<u>":
            case "<u ": return 3;
            case "<di": return 4;
        }
        return 0;
    }

    /**
     * HTML正则匹配标签
     * @param text html字符串
     * @return 返回正则匹配结果
     */
    public static Matcher findTag(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // The greedy pattern runs from the first '<' to the last '>', so group() is the whole tag
        // run and everything outside it is plain text. Example: "a<b>x</b>c" gives start 1 and end
        // 9.
        Pattern pattern = Pattern.compile("<[\\s\\S]*>");
        Matcher matcher = pattern.matcher(text);
        if(matcher.find()) {
            return matcher;
        }
        return null;
    }
    /**
     * The input is expected to start with a tag. Unknown tags are kept whole as one plain-text
     * node of type 0.
     */
    public static ArrayList<HTMLTagBean> parseTags(String htmlStr, int superTagType) {
        ArrayList<HTMLTagBean> arrayList = new ArrayList<>();
        if (htmlStr.length() > 0) { // 是标签
            switch (getTagType(htmlStr)) {
                case 0:
                    arrayList.add(new HTMLTagBean(0, htmlStr));
                    return arrayList;
                case 1:
                    arrayList = parseWrappedTags(htmlStr, boldOpenRegex, "</b>",
                            1, superTagType);
                    return arrayList;
                case 2:
                    arrayList = parseWrappedTags(htmlStr, italicOpenRegex, "</i>",
                            2, superTagType);
                    return arrayList;
                case 3:
                    arrayList = parseWrappedTags(htmlStr, underlineOpenRegex, "</u>",
                            3, superTagType);
                    return arrayList;
                case 4: { // div分段
                    int pos = 0, len = htmlStr.length();
                    Integer[] matches = new Integer[len];
                    int restStart = 0;
                    int index = 0, count = 0;
                    Arrays.fill(matches, 0);
                    // This is the same depth scan as parseWrappedTags, but with literal div tags
                    // and no style map.
                    markTagRanges(htmlStr, matches, null, "<div>", "</div>");
                    // If no <div> opens content, the result is an empty list, which callers treat
                    // as plain text.
                    if (!Arrays.asList(matches).contains(1)) {
                        return arrayList;
                    }
                    while (pos < len) {
                        count += matches[pos];
                        if (index == 0 && count > 0) {
                            index = pos;
                        } else if (index != 0 && count == 0) {
                            if (index < pos) {
                                HTMLTagBean tagBean = new HTMLTagBean(4);
                                String text = htmlStr.substring(index, pos);
                                ArrayList<HTMLTagBean> subTags = parseTextAndTags(text, 4);
                                if (subTags.size() > 0) {
                                    tagBean.setSubTags(subTags);
                                } else {
                                    tagBean.setText(text);
                                }
                                arrayList.add(tagBean);
                            }
                            // 6 is the length of "</div>", so the remainder starts right after the
                            // closing tag.
                            restStart = pos + 6;
                            break;
                        }
                        pos++;
                    }
                    if (restStart == 0) {
                        arrayList.add(new HTMLTagBean(superTagType, htmlStr));
                    } else if (restStart < htmlStr.length()) {
                        String next = htmlStr.substring(restStart);
                        ArrayList<HTMLTagBean> subTags = parseTextAndTags(next, superTagType);
                        if (subTags.size() > 0) {
                            arrayList.addAll(subTags);
                        } else {
                            arrayList.add(new HTMLTagBean(superTagType, next));
                        }
                    }
                    return arrayList;
                }
                case 5:
                case 6: {
                    int pos = 0, len = htmlStr.length();
                    Integer[] matches = new Integer[len];
                    int restStart = 0;
                    int index = 0, count = 0;
                    String regexBegin, regexEnd;
                    Arrays.fill(matches, 0); // 初始填充为0
                    if (getTagType(htmlStr) == 5) {
                        regexBegin = "<ol>";
                        regexEnd = "</ol>";
                    } else {
                        regexBegin = "<ul>";
                        regexEnd = "</ul>";
                    }
                    markTagRanges(htmlStr, matches, null, regexBegin, regexEnd);
                    if (!Arrays.asList(matches).contains(1)) {
                        return arrayList;
                    }
                    while (pos < len) {
                        count += matches[pos];
                        if (index == 0 && count > 0) {
                            index = pos;
                        } else if (index != 0 && count == 0) {
                            if (index < pos) {
                                HTMLTagBean tagBean = new HTMLTagBean(getTagType(htmlStr));
                                String text = htmlStr.substring(index, pos);
                                // List contents are parsed with parent type 0. Example:
                                // "<ol><li>a</li><li>b</li></ol>" gives an ol node whose contents
                                // "<li>a</li><li>b</li>" become two li nodes through case 7.
                                ArrayList<HTMLTagBean> subTags = parseTextAndTags(text, 0);
                                if (subTags.size() > 0) {
                                    tagBean.setSubTags(subTags);
                                } else {
                                    tagBean.setText(text);
                                }
                                arrayList.add(tagBean);
                            }
                            restStart = pos + regexEnd.length();
                            break;
                        }
                        pos++;
                    }
                    if (restStart == 0) {
                        arrayList.add(new HTMLTagBean(superTagType, htmlStr));
                    } else if (restStart < htmlStr.length()) {
                        String next = htmlStr.substring(restStart);
                        ArrayList<HTMLTagBean> subTags = parseTextAndTags(next, superTagType);
                        if (subTags.size() > 0) {
                            arrayList.addAll(subTags);
                        } else {
                            arrayList.add(new HTMLTagBean(superTagType, next));
                        }
                    }
                    return arrayList;
                }
                case 7: {
                    Pattern pattern = Pattern.compile(liRegex);
                    Matcher matcher = pattern.matcher(htmlStr);
                    // Every <li>...</li> pair becomes its own type-7 node, and only the contents
                    // of those pairs are kept.
                    while (matcher.find()) {
                        String tmpStr = matcher.group(1);
                        ArrayList<HTMLTagBean> subTags = parseTextAndTags(tmpStr, 0);
                        if (subTags.size() > 0) {
                            arrayList.add(new HTMLTagBean(7, subTags));
                        } else {
                            arrayList.add(new HTMLTagBean(7, tmpStr));
                        }
                    }
                    return arrayList;
                }
            }
        }
        return arrayList;
    }

    /**
     * Replaces each span with its content, wrapped in b, then i, then u as its style mentions
     * bold, italic or underline, with underline outermost. Unlike styleToTagBean, no trailing
     * semicolon is required. A span with no style leaves just its text.
     */
    public static String convertSpanStyles(String html) {
        if (!html.contains("<span")) {
            return html;
        }
        Pattern pattern = Pattern.compile(spanRegex);
        Matcher matcher = pattern.matcher(html);
        StringBuilder stringBuilder = new StringBuilder();
        // fPos is the end of the last matched span, so the gap before the next span is copied
        // verbatim. index does the same for the tail after the loop, and with no match the whole
        // string is appended.
        int fPos = 0, index = 0;
        while (matcher.find()) {
            stringBuilder.append(html.substring(fPos, matcher.start()));
            fPos = matcher.end();
            index = matcher.end();
            String styleStr = matcher.group(1), text = matcher.group(2);
            if (styleStr != null) {
                if (styleStr.contains("bold")) {
                    text = "<b>" + text + "</b>";
                }
                if (styleStr.contains("italic")) {
                    text = "<i>" + text + "</i>";
                }
                if (styleStr.contains("underline")) {
                    text = "<u>" + text + "</u>";
                }
            }
            stringBuilder.append(text);
        }
        if (index < html.length()) {
            stringBuilder.append(html.substring(index));
        }
        return stringBuilder.toString();
    }

    /**
     * Splits text into leading plain text, the tag run parsed by parseTags, and trailing text,
     * with the plain parts taking the caller's type. An empty list means no tag was found, which
     * callers answer by storing the text with setText.
     */
    public static ArrayList<HTMLTagBean> parseTextAndTags(String htmlStr, int superHtmlTag) {
        Matcher matcher = findTag(htmlStr);
        ArrayList<HTMLTagBean> arrayList = new ArrayList<>();
        if (matcher != null) {
            if (matcher.start() > 0) {
                arrayList.add(new HTMLTagBean(superHtmlTag, htmlStr.substring(0, matcher.start())));
            }
            String next = null;
            if (matcher.end() < htmlStr.length()) {
                next = htmlStr.substring(matcher.end());
            }
            arrayList.addAll(parseTags(matcher.group(), superHtmlTag));
            if (next != null) {
                // The trailing text follows the last '>' in the string, so it holds no complete
                // tag and is kept as one node.
                arrayList.add(new HTMLTagBean(superHtmlTag, next));
            }
        }
        return arrayList;
    }

    /**
     * Builds a chain in the fixed order bold, italic, underline, each present only when "bold;",
     * "italic;" or "underline;" appears. Example: "font-weight:bold;text-decoration:underline;"
     * gives a bold node with one underline child. The result is null when none of the three
     * appear.
     */
    public static HTMLTagBean styleToTagBean(String styleString) {
        if (TextUtils.isEmpty(styleString)) {
            return null;
        }
        HTMLTagBean rootTag = null;
        if (styleString.contains("bold;")) {
            rootTag = new HTMLTagBean(1);
        }
        if (styleString.contains("italic;")) {
            if (rootTag == null) {
                rootTag = new HTMLTagBean(2);
            } else {
                ArrayList<HTMLTagBean> subTags = new ArrayList<>();
                subTags.add(new HTMLTagBean(2));
                rootTag.setSubTags(subTags);
            }
        }
        if (styleString.contains("underline;")) {
            if (rootTag == null) {
                rootTag = new HTMLTagBean(3);
            } else if (rootTag.getSubTags() == null) {
                ArrayList<HTMLTagBean> subTags = new ArrayList<>();
                subTags.add(new HTMLTagBean(3));
                rootTag.setSubTags(subTags);
            } else {
                // When bold and italic are both present, underline goes under the italic child,
                // making a three-level chain.
                HTMLTagBean tmpTag = rootTag.getSubTags().get(0);
                ArrayList<HTMLTagBean> subTags = new ArrayList<>();
                subTags.add(new HTMLTagBean(3));
                tmpTag.setSubTags(subTags);
            }
        }
        return rootTag;
    }

    /**
     * 解析HTML
     * @param html html文本
     * @return 返回解析后的数据
     */
    public static ArrayList<HTMLTagBean> parseHtml(String html) {
        // Unlike normalizeHtml, this does not turn breaks into newlines or unwrap lists. It only
        // replaces &nbsp; and rewrites span and style formatting before parsing.
        html = html.replace("&nbsp;", " ");
        html = convertSpanStyles(html); // 将 style 转化为对应 tag
        html = convertStyleToTags(html);
        ArrayList<HTMLTagBean> arrayList = new ArrayList<>();
        Matcher matcher = findTag(html);
        if (matcher != null) {
            if (matcher.start() > 0) {
                // At the top level, text outside the tag run becomes type-0 nodes.
                arrayList.add(new HTMLTagBean(0, html.substring(0, matcher.start())));
            }
            String next = null;
            if (matcher.end() < html.length()) {
                next = html.substring(matcher.end());
            }
            String group = matcher.group();
            // Empty style attributes are stripped from the tag run only, because the surrounding
            // text is kept as plain text.
            group = group.replace(" style=\"\"", "");
            arrayList.addAll(HtmlTagParser.parseTags(group, 0));
            if (next != null) {
                arrayList.add(new HTMLTagBean(0, next));
            }
        }
        return arrayList;
    }
}
