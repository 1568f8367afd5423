/*
 * Chapter data filled by Gson: Integer fields stay null when absent, while int flags such as
 * isPrev default to 0. content is typed Object, so Gson gives a String, Double, map or list to
 * match the JSON.
 */
package com.seldefen.reader.dto;

public class ChapterDetailModel {

    private Integer idx;
    private Integer chapterId;
    private String title;
    private Object content;
    private int isPrev;
    private int isNext;
    private Integer prevChapterId;
    private Integer nextChapterId;
    private int isRead;
    private Integer score;

    public Integer getIdx() { return idx; }
    public Integer getChapterId() { return chapterId; }
    public String getTitle() { return title; }
    public Object getContent() { return content; }
    public int getIsPrev() { return isPrev; }
    public int getIsNext() { return isNext; }
    public Integer getPrevChapterId() { return prevChapterId; }
    public Integer getNextChapterId() { return nextChapterId; }
    public int getIsRead() { return isRead; }
    public Integer getScore() { return score; }
}
