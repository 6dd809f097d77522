/*
 * A Serializable role entry pairing a role code with its display name through Lombok accessors.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 成员角色(领队、队员等)：code 为角色类别，name 为显示名称
 */
@Data
@NoArgsConstructor
public class RoleInfo implements Serializable {
    Integer code;
    String name;
}
