package com.seldefen.reader.dto;

public class PageInfo {

    private int pageNum;
    private int pageSize;
    private int total;
}
