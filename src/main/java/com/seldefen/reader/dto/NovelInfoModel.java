/*
 * Book details read by Gson and shown by NovelInfoActivity. Gson matches JSON keys to field names,
 * so the saved state needs the key isCollection; a missing chapterCount reads as 0, while a
 * missing firstChapterId stays null.
 */
package com.seldefen.reader.dto;

public class NovelInfoModel {

    private String name;
    private String author;
    private String type;
    private String cover;
    private String introduce;
    private int chapterCount;
    private Integer firstChapterId;
    private String firstChapterTitle;
    private String newChapterTitle;
    private String newChapterContent;
    private boolean isCollection;

    public String getName() { return name; }
    public String getAuthor() { return author; }
    public String getType() { return type; }
    public String getCover() { return cover; }
    public String getIntroduce() { return introduce; }
    public int getChapterCount() { return chapterCount; }
    public Integer getFirstChapterId() { return firstChapterId; }
    public String getFirstChapterTitle() { return firstChapterTitle; }
    public String getNewChapterTitle() { return newChapterTitle; }
    public String getNewChapterContent() { return newChapterContent; }
    public boolean isCollection() { return isCollection; }
}
