/*
 * Image record pairing an original uri with its processed copy, plus a fromNet flag, with
 * Lombok-generated accessors, builder and constructors.
 */
package com.quaranex.www.cyjs.main.mime.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ImageItem {
	private String uri;//原图
	private String uriAfter;//处理后的图片
	boolean fromNet;
}
