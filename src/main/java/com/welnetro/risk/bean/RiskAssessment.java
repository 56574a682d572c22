package com.welnetro.risk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The risk questionnaire: its questions, each with its answers.
 */
public class RiskAssessment {
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One question: its id, text and answers. Serializable, as a page's argument. */
    public static class ListBean implements Serializable {
        private String id;
        private String content;
        private List<AnswersBean> answers;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        /** One answer: the id sent back for it and its text. */
        public static class AnswersBean implements Serializable {
            private String aid;
            private String text;

            public String getAid() {
                return aid;
            }

            public String getText() {
                return text;
            }
        }
    }
}
