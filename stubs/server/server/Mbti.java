/*
 * Local stand-in of the app's backend, for tests and runs on this machine only.
 * /mbti/detail report, composed from the four letters asked for: each letter contributes a
 * dimension text and its share of the population; the type's name, partner, careers and rate are
 * derived from those letters (the texts here are written for this stand-in).
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Locale;

final class Mbti {
    private Mbti() {
    }

    /** Per letter: label, description, population share in percent (the two poles add to 100). */
    private static final Object[][] LETTERS = {
            {'E', "外向（E）", "从与人交往中获得能量，乐于表达，往往先行动再思考。", 49},
            {'I', "内向（I）", "从独处中恢复能量，先思考再行动，偏好少而深的交往。", 51},
            {'S', "实感（S）", "关注具体事实与细节，相信经验，重视眼前可行的做法。", 73},
            {'N', "直觉（N）", "关注整体与可能性，善于联想，喜欢新想法和长远图景。", 27},
            {'T', "思考（T）", "依据逻辑和客观标准做决定，重视公平与效率。", 40},
            {'F', "情感（F）", "依据价值观和他人感受做决定，重视和谐与认同。", 60},
            {'J', "判断（J）", "喜欢计划与秩序，倾向尽早定下结论并按时完成。", 54},
            {'P', "感知（P）", "喜欢灵活与开放，倾向保留选择，随情况调整节奏。", 46},
    };

    /** Careers by the middle pair (S/N + T/F), then outward (E) or inward (I) leaning. */
    private static String careers(String pair, char attitude) {
        boolean e = attitude == 'E';
        switch (pair) {
            case "ST": return e ? "项目经理,销售主管,运营经理,行政主管" : "会计师,质量工程师,审计师,数据分析师";
            case "SF": return e ? "活动策划,客户经理,导游,幼儿教师" : "护士,行政专员,图书管理员,社工";
            case "NT": return e ? "创业者,管理顾问,产品经理,律师" : "软件架构师,科研人员,算法工程师,战略分析师";
            default:   return e ? "培训师,公关专员,市场策划,主持人" : "心理咨询师,作家,设计师,编辑";
        }
    }

    private static String temperament(String type) {
        char second = type.charAt(1);
        if (second == 'N') {
            return type.charAt(2) == 'T' ? "理性者" : "理想者";
        }
        return type.charAt(3) == 'J' ? "守护者" : "探险者";
    }

    private static String name(String type) {
        return (type.charAt(0) == 'E' ? "外向的" : "内向的") + temperament(type);
    }

    private static Object[] letter(char c) {
        for (Object[] row : LETTERS) {
            if ((Character) row[0] == c) {
                return row;
            }
        }
        throw new IllegalArgumentException(String.valueOf(c));
    }

    /** Normalised four-letter type, or null if it is not one of the sixteen. */
    static String normalise(String type) {
        String t = type == null ? "" : type.trim().toUpperCase(Locale.ROOT);
        return t.matches("[EI][SN][TF][JP]") ? t : null;
    }

    /** Report for a valid type (see normalise). */
    static JSONObject report(String type) {
        // Partner: the opposite attitude and lifestyle, same perceiving and judging preferences.
        String partner = "" + (type.charAt(0) == 'E' ? 'I' : 'E') + type.charAt(1) + type.charAt(2)
                + (type.charAt(3) == 'J' ? 'P' : 'J');
        StringBuilder content = new StringBuilder();
        double share = 1.0;
        for (int i = 0; i < 4; i++) {
            Object[] row = letter(type.charAt(i));
            if (i > 0) {
                content.append("\\n");                      // the app turns a literal \n into a blank line
            }
            content.append(row[1]).append("：").append(row[2]);
            share *= ((Integer) row[3]) / 100.0;
        }
        long rate = Math.max(1, Math.round(share * 100));
        JSONObject data = new JSONObject(true);
        data.put("typical", name(type));
        data.put("persion", type);
        data.put("partner", name(partner) + "&" + partner);
        data.put("career", careers("" + type.charAt(1) + type.charAt(2), type.charAt(0)));
        data.put("content", content.toString());
        data.put("rate", rate + "%");
        return data;
    }
}
