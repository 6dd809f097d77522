/*
 * Plain value holder for shared content; Lombok generates accessors, equals and hashCode, a
 * builder, and both an empty and an all-field constructor.
 */
package com.quaranex.www.cyjs.base.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分享的内容：标题、描述、图片地址、链接
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ShareContentVo {
    private String title;
    private String content;
    private String img;
    private String url;
}
