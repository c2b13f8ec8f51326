/*
 * Holds a list reply of comments, each with its nested replies. Fields are package-private and
 * have no accessors, so Gson fills them by name and field case must match the JSON keys, e.g.
 * CommentTime.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

public class comment {
    int code;
    List<CommentText> data;
    String msg;

    public static class CommentText{
            int userId;
            String imgUrl;
            String CommentTime;
            String CommentText;
        /**
         * Null when a comment's JSON has no replyTexts key.
         */
        List<ReplyText> replyTexts;



        public static class ReplyText{
             String replyImgUrl;
             String replyText ;
             String replyTime ;
             int replyId ;
             int dockingId ;

        }

    }
}
