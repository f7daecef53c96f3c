/*
 * Holds one recommendation letter as four text fields: title, signer name, body and date. It is
 * Serializable so the activity can pass an instance to the letter screen as an Intent extra.
 * defaultLetter builds a filled-in sample letter, which the activity opens from its title bar.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
class SelfRecmdBean implements Serializable {
    String title;
    String name;
    String content;
    String date;

    public SelfRecmdBean() {}

    /**
     * Each call builds a new instance, so a caller can edit the result without changing later
     * defaults. The body joins its paragraphs with "\n" and indents the closing line with "\t".
     */
    public static SelfRecmdBean defaultLetter() {
        SelfRecmdBean letterBean = new SelfRecmdBean();
        letterBean.title = "自荐信";
        letterBean.name = "张三";
        letterBean.content = "尊敬的领导: " +
                "\n您好!" +
                "\n感激你能在百忙之中垂阅的我的自荐信!工商银行的良好形象和员工素质吸引着我这位即将 毕业的学生，我很愿意能为你们银行效一份微薄之力!" +
                "\n我在校期间学习努力认真，以优异的成绩完成了专业基础。以下，我对自我进行一个简单的自我介绍。" +
                "\n进取参加学校组织的各类活动，与教师同学和睦相处，能说一口流利地英语。在业余时间我通常会经过各种途径去找能够让自我得到锻炼的各种工作。" +
                "\n我很期望能到你们银行去工作，使自我所学的理论知识与实践相结合，让自我的人生能有一个质的\u2edc跃。我相信你们的整体形象，管理方式，工作氛围会更加吸引我，是我心目中所追求的梦想目标。我在此诚恳的请求您能够给我一次机会，让我展示我的本事。" +
                "\n我个人方面，因为本身我自我的性格是十分随和的，并且善于和人沟通，能够很快的融入新的环境与团队。由于本人异常喜欢学习新的知识并运用于实际，所以很擅\u2ed3于理解新事物并且善于钻研。对于新的挑战有很大的兴趣，并且不怕困难，能够很快在挑战与压力的环境中快速适应。在大学期间以往参加过几次实习工作，让我的工作及沟通技巧有很大的提升，加之自我的性格开朗所以每次的实习中都能够与团队中的每一位成员融洽的相处并没有发生过摩擦，并且对于团队队友之间的摩擦还能够起到缓解的作用，所以我相信我能够很好的融入团队并且协助团队更好的完成任务。" +
                "\n我个人方面，因为本身我自我的性格是十分随和的，并且善于和人沟通，能够很快的融入新的环境与团队。由于本人异常喜欢学习新的知识并运用于实际，所以很擅\u2ed3于理解新事物并且善于钻研。对于新的挑战有很大的兴趣，并且不怕困难，能够很快在挑战与压力的环境中快速适应。在大学期间以往参加过几次实习工作，让我的工作及沟通技巧有很大的提升，加之自我的性格开朗所以每次的实习中都能够与团队中的每一位成员融洽的相处并没有发生过摩擦，并且对于团队队友之间的摩擦还能够起到缓解的作用，所以我相信我能够很好的融入团队并且协助团队更好的完成任务。" +
                "\n我的个人兴趣是钢琴以及声乐平时喜欢听一些古典音乐，也喜欢旅游。" +
                "\n随信附上个人简历，期待与您的面谈。最终多谢您能在百忙之中给予我的关注。" +
                "\n\t此致" +
                "\n敬礼!";
        letterBean.date = "2022年5月1日";

        return letterBean;
    }
}
