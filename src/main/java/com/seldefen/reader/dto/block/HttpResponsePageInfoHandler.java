package com.seldefen.reader.dto.block;

import com.seldefen.reader.dto.PageInfo;

import java.util.List;

/** pageInfo and list are null on any failure, and info then says why. */
public interface HttpResponsePageInfoHandler<T> {
    void onResponse(PageInfo pageInfo, List<T> list, String info);
}
