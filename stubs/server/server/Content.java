/*
 * Local stand-in of the app's backend, for tests and runs on this machine only.
 * The stand-in's own catalogue: FAQ entries (/question/set), teaching-video list (/video/all),
 * VIP tiers and ID-photo products (/price/set, /order/create) and the latest version
 * (/conf/version). All texts and figures are made up for the stand-in.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class Content {
    private Content() {
    }

    /** The version the stand-in calls latest: the app's own, so no update is offered to it. */
    static final String LATEST_VERSION = "3.0.5";

    /** productId, name, cost (fen, struck through), price (fen, charged). Tiers first, in the app's order. */
    static final Object[][] PRODUCTS = {
            {"jianli_maker_month", "月卡", 3000, 1990},
            {"jianli_maker_year", "年卡", 9900, 5990},
            {"jianli_maker_forever", "永久", 19900, 9990},
            {"jianli_idphoto_default", "证件照", 600, 600},
            {"jianli_idphoto_master", "证件照（换装）", 1200, 1200},
    };
    static final int VIP_TIERS = 3;

    private static final String[][] COMMON = {
            {"简历保存在哪里？", "登录后，简历的每次修改都会同步到云端，换手机登录同一账号即可找回。"},
            {"如何导出简历？", "在简历预览页点击右上角的分享按钮，可以导出 PDF 或图片。"},
            {"忘记密码怎么办？", "在手机号登录页点击“忘记密码”，通过短信验证码重新设置密码。"},
            {"如何注销账号？", "在“我的-账号设置”中选择注销账号，注销后数据无法恢复，3 天内不能用同一手机号注册。"},
    };
    private static final String[][] SKILL = {
            {"简历写多长合适？", "应届生一页为宜，有经验者一般不超过两页，突出与岗位相关的内容。"},
            {"工作经历怎么写更有说服力？", "用“做了什么 + 怎么做 + 结果如何”的结构，尽量给出数字化的成果。"},
            {"自我评价要注意什么？", "避免空泛的形容词，结合具体经历说明自己的优势，并与求职意向呼应。"},
    };
    private static final String[] VIDEOS = {"三分钟做好一份简历", "如何选择简历模板", "证件照制作指南"};

    static JSONArray questions(String title) {
        String[][] rows = "common".equals(title) ? COMMON : "skill".equals(title) ? SKILL : new String[0][];
        JSONArray list = new JSONArray();
        for (String[] row : rows) {
            JSONObject o = new JSONObject(true);
            o.put("question", row[0]);
            o.put("answer", row[1]);
            list.add(o);
        }
        return list;
    }

    static JSONArray videos(String baseUrl) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < VIDEOS.length; i++) {
            JSONObject o = new JSONObject(true);
            o.put("title", VIDEOS[i]);
            o.put("url", baseUrl + "/pages/video-" + (i + 1));
            list.add(o);
        }
        return list;
    }

    /** Title of a served page: "video-N" or "update"; null if there is no such page. */
    static String pageTitle(String name) {
        if ("update".equals(name)) {
            return "新版本下载";
        }
        if (name.matches("video-\\d{1,3}")) {
            int i = Integer.parseInt(name.substring(6)) - 1;
            return i >= 0 && i < VIDEOS.length ? VIDEOS[i] : null;
        }
        return null;
    }

    static JSONArray prices() {
        JSONArray list = new JSONArray();
        for (int i = 0; i < VIP_TIERS; i++) {
            Object[] p = PRODUCTS[i];
            JSONObject o = new JSONObject(true);
            o.put("name", p[1]);
            o.put("cost", p[2]);
            o.put("price", p[3]);
            o.put("productId", p[0]);
            list.add(o);
        }
        return list;
    }

    static Object[] product(String productId) {
        for (Object[] p : PRODUCTS) {
            if (p[0].equals(productId)) {
                return p;
            }
        }
        return null;
    }

    /** Compares dotted versions numerically; missing or non-numeric parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(x, i), num(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("\\D.*", "");
        if (digits.length() > 9) {
            digits = digits.substring(0, 9);
        }
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
