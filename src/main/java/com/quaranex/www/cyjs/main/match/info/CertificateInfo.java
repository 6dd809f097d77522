/*
 * A Serializable certificate type whose getters, setters, equals and hashCode are generated by
 * Lombok @Data.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 证件类型：code 为类型编号(1 为身份证)，name 为显示名称
 */
@Data
@NoArgsConstructor
public class CertificateInfo implements Serializable {
    Integer code;
    String name;
}
