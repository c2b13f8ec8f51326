/*
 * Models a comment thread: data holds the comment list and an int count, each comment holds its
 * author, text, time and a reply list, and each reply names both its author (user) and the user it
 * answers (be_user). Authors at every level reuse CurriculumsBean.UserBean, so a change to that
 * type affects all three places.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 视频的评论
 */
public class VideoCommentBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CommentBean> comment;
        /**
         * A separate field from comment.size(); nothing here keeps the two in step.
         */
        private int count;

        public List<CommentBean> getComment() {
            return comment;
        }

        public int getCount() {
            return count;
        }

        public static class CommentBean {

            private int id;
            private CurriculumsBean.UserBean user;
            private String content;
            private String time;
            /**
             * ReplyBean has no reply list of its own, so the thread is at most two levels deep,
             * and be_user is the only link between a reply and the person it answers.
             */
            private List<ReplyBean> reply;

            public int getId() {
                return id;
            }

            public CurriculumsBean.UserBean getUser() {
                return user;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            public static class ReplyBean {

                private int id;
                private CurriculumsBean.UserBean user;
                private String content;
                private String time;
                private CurriculumsBean.UserBean be_user;

                public int getId() {
                    return id;
                }

                public CurriculumsBean.UserBean getUser() {
                    return user;
                }

                public String getContent() {
                    return content;
                }

                public String getTime() {
                    return time;
                }

                public CurriculumsBean.UserBean getBe_user() {
                    return be_user;
                }
            }
        }
    }
}
