/*
 * Bundles the parts of one index result: banner adverts, three lists of routes named more, nearby
 * and ranking, one recommended route and the weather. It only holds references, so lists are
 * stored and returned without copying, and any part is null if never set. The nested RecommendVo
 * has the same route fields as TourismVo but no position, so it does not pick a list item type.
 */
package com.quaranex.www.cyjs.main.sport_tourism.entity;

import java.util.List;

public class TourismIndexResultVo {
    /**
     * These fields have no access modifier, so classes in this package can reach them directly as
     * well as through the setters.
     */
    List<TourismBannerVo> adverts;
    /**
     * more, nearby and ranking hold TourismVo, whose getItemType depends on position, so each
     * element needs a position set before a multi-type adapter shows it.
     */
    List<TourismVo> more ;
    List<TourismVo> nearby;
    List<TourismVo> ranking;
    RecommendVo recommend;
    TourismWeatherVo weather;

    public void setAdverts(List<TourismBannerVo> adverts) {
        this.adverts = adverts;
    }

    public void setMore(List<TourismVo> more) {
        this.more = more;
    }

    public void setNearby(List<TourismVo> nearby) {
        this.nearby = nearby;
    }

    public void setRanking(List<TourismVo> ranking) {
        this.ranking = ranking;
    }

    public void setRecommend(RecommendVo recommend) {
        this.recommend = recommend;
    }

    public void setWeather(TourismWeatherVo weather) {
        this.weather = weather;
    }

    public TourismIndexResultVo() {
    }

    public TourismIndexResultVo(List<TourismBannerVo> adverts, List<TourismVo> more, List<TourismVo> nearby, List<TourismVo> ranking, RecommendVo recommend, TourismWeatherVo weather) {
        this.adverts = adverts;
        this.more = more;
        this.nearby = nearby;
        this.ranking = ranking;
        this.recommend = recommend;
        this.weather = weather;
    }

    public List<TourismBannerVo> getAdverts() {
        return adverts;
    }

    public List<TourismVo> getMore() {
        return more;
    }

    public List<TourismVo> getNearby() {
        return nearby;
    }

    public List<TourismVo> getRanking() {
        return ranking;
    }

    public RecommendVo getRecommend() {
        return recommend;
    }

    public TourismWeatherVo getWeather() {
        return weather;
    }

    /**
     * Declared static, so it can be created on its own without a TourismIndexResultVo instance.
     */
    public static class RecommendVo{
        /**
         * These fields are boxed, so each reads null until set. cityID is a Long here, while
         * TourismWeatherVo keeps it as an Integer.
         */
        private Long cityID;
        private String cityName;
        private String img;
        private String labels;
        private Long likeNum;
        private Double price;
        private String summary;
        private String title;
        private Long tourismRouteID;

        public void setCityID(Long cityID) {
            this.cityID = cityID;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setLikeNum(Long likeNum) {
            this.likeNum = likeNum;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTourismRouteID(Long tourismRouteID) {
            this.tourismRouteID = tourismRouteID;
        }

        public RecommendVo() {
        }

        /**
         * Takes the fields in declaration order, which matches the TourismVo constructor after its
         * leading position.
         */
        public RecommendVo(Long cityID, String cityName, String img, String labels, Long likeNum, Double price, String summary, String title, Long tourismRouteID) {
            this.cityID = cityID;
            this.cityName = cityName;
            this.img = img;
            this.labels = labels;
            this.likeNum = likeNum;
            this.price = price;
            this.summary = summary;
            this.title = title;
            this.tourismRouteID = tourismRouteID;
        }

        public Long getCityID() {
            return cityID;
        }

        public String getCityName() {
            return cityName;
        }

        public String getImg() {
            return img;
        }

        public String getLabels() {
            return labels;
        }

        public Long getLikeNum() {
            return likeNum;
        }

        public Double getPrice() {
            return price;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public Long getTourismRouteID() {
            return tourismRouteID;
        }
    }
}
