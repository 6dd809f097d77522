/*
 * Groups one service category, with its id, name and image, around a nested list of service
 * entries; Lombok supplies the builders, setters, toString and constructors, and the getters are
 * hand-written.
 */
package com.quaranex.www.cyjs.main.home.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Builder needs an all-arguments constructor, which Lombok stops generating once NoArgsConstructor
 * is present, so both annotations must stay.
 */
@Builder
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MoreServiceVo {

    Integer typeID;
    String typeName;
    /**
     * Stays null when it is not set, because Lombok's builder leaves unset fields null.
     */
    List<ServiceInfoVo> tmoreServiceListVos; //服务列表
    String image; //图片

    @Builder
    @Setter
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ServiceInfoVo {
        String image;
        String serviceName;
        String parameter;
        Integer type;

        public String getImage() {
            return image;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getParameter() {
            return parameter;
        }

        public Integer getType() {
            return type;
        }

    }

    public Integer getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<ServiceInfoVo> getTmoreServiceListVos() {
        return tmoreServiceListVos;
    }

    public String getImage() {
        return image;
    }
}
