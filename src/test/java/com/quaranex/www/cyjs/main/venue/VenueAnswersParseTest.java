package com.quaranex.www.cyjs.main.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.quaranex.www.cyjs.main.venue.entity.FullCourtSiteStatusInfo;
import com.quaranex.www.cyjs.main.venue.entity.OrderVenueSiteInfo;
import com.quaranex.www.cyjs.main.venue.entity.OrderVenueTicketInfo;
import com.quaranex.www.cyjs.main.venue.entity.VenueDetailVo;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The venue screens read the backend's answers through these entities; the fields must bind as
 * the screens expect (the t-prefixed lists of the venue page, nested lists of the booking
 * previews).
 */
public class VenueAnswersParseTest {

    private static JSONObject answer(String path) throws Exception {
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/server/data/api.example", path));
        return JSONObject.parseObject(new String(bytes, StandardCharsets.UTF_8));
    }

    @Test
    public void venuePageBindsItsLiveRoomsSharedSitesPanoramaAndAirQuality() throws Exception {
        VenueDetailVo vo = answer("venue/detail.json").getObject("infobean", VenueDetailVo.class);
        assertEquals(3, vo.getTVenueLiveList().size());
        assertEquals("1001", vo.getTVenueLiveList().get(0).getUrl());
        assertEquals(3, vo.getTVenueIdleListVos().size());
        assertEquals(Long.valueOf(2001), vo.getTVenueIdleListVos().get(0).getIdleID());
        assertNotNull(vo.getTVenuePanoramaVo());
        assertEquals(Integer.valueOf(1), vo.getAirQualityVo().getPm25Grade());
        assertEquals(2, vo.getCourseList().size());
    }

    @Test
    public void bookingPreviewsBindTheirHoursAndCoupons() throws Exception {
        OrderVenueSiteInfo site = answer("order/venue/site/full_court/preview.json")
                .getObject("infobean", OrderVenueSiteInfo.class);
        assertEquals(2, site.getSiteInfoList().size());
        assertEquals("14:00-15:00", site.getSiteInfoList().get(0).getSiteHour());
        assertEquals(Integer.valueOf(9001), site.getCouponList().get(0).getCouponReceiveID());

        OrderVenueTicketInfo ticket = answer("order/venue/ticket/preview.json")
                .getObject("infobean", OrderVenueTicketInfo.class);
        assertEquals(Integer.valueOf(3), ticket.getBuyQuantity());
        assertEquals(1, ticket.getCouponList().size());

        FullCourtSiteStatusInfo table = answer("venue/site/status.json")
                .getObject("infobean", FullCourtSiteStatusInfo.class);
        assertEquals(3, table.getSiteLines().size());
        assertEquals(Integer.valueOf(1), table.getSiteLines().get(0).getSiteGrids().get(1).getSiteStatus());
    }
}
