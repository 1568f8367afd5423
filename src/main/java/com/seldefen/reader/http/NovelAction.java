/*
 * Static wrappers that send the book requests through HttpCore. Each one builds a parameter map
 * and passes the result to the caller's handler. Chapter detail, book info and collection hand
 * HttpCore's typed decoding straight through. The chapter list is fetched as a raw JsonObject and
 * split into a PageInfo and a chapter list before the handler sees it.
 */
package com.seldefen.reader.http;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hqf.app.common.model.http.HttpCore;
import com.hqf.app.common.model.http.HttpResponseHandler;
import com.seldefen.reader.dto.ChapterDetailModel;
import com.seldefen.reader.dto.NovelInfoModel;
import com.seldefen.reader.dto.PageInfo;
import com.seldefen.reader.dto.UserChapterList;
import com.seldefen.reader.dto.block.HttpResponsePageInfoHandler;

import java.util.List;
import java.util.Map;

public class NovelAction {

    /** chapterId 0 asks for the book's first chapter. */
    public static void chapterDetail(Integer workId, Integer chapterId, HttpResponseHandler<ChapterDetailModel> handler) {
        // Map.of throws NullPointerException on a null value, so a null workId or chapterId fails
        // here before any request is sent.
        HttpCore.get("novel/chapter", Map.of("workId", workId, "chapterId", chapterId), ChapterDetailModel.class, handler);
    }

    public static void bookChapter(Integer workId, int sort, int pageNum, int pageSize, HttpResponsePageInfoHandler<UserChapterList> handler) {
        // If data is null, as on a failed request, the handler receives null for both the page
        // info and the list, and info is passed on unchanged. The TypeToken keeps the element
        // type, so list decodes to List<UserChapterList> rather than to untyped maps.
        HttpCore.get("novel/chapters", Map.of("workId", workId, "sort", sort, "pageNum", pageNum, "pageSize", pageSize),
                JsonObject.class, (HttpResponseHandler<JsonObject>) (data, info) -> handler.onResponse(
                        data == null ? null : HttpCore.gson.fromJson(data.get("pageInfo"), PageInfo.class),
                        data == null ? null : HttpCore.gson.fromJson(data.get("list"), new TypeToken<List<UserChapterList>>() { }.getType()),
                        info));
    }

    public static void novelInfo(Integer workId, HttpResponseHandler<NovelInfoModel> handler) {
        HttpCore.get("novel/info", Map.of("workId", workId), NovelInfoModel.class, handler);
    }

    public static void collection(Integer workId, HttpResponseHandler<Boolean> handler) {
        HttpCore.post("novel/collection", Map.of("workId", workId), Boolean.class, handler);
    }
}
