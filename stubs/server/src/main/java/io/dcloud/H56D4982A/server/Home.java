package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 后台替身：首页（轮播广告与推荐课程、首页资讯） */
class Home {

    static void register(StubServer s) {
        Store db = s.store;
        s.route("getBannerData", r -> {
            List<Object> banners = new ArrayList<>();
            for (Map<String, Object> ad : db.list("ads")) {
                banners.add(ad.get("img"));
            }
            List<Map<String, Object>> curriculums = new ArrayList<>();
            for (Map<String, Object> c : Courses.courses(db, null)) {
                if (Store.same(c.get("tuijian"), 1)) {
                    curriculums.add(Courses.card(db, c));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banners", banners.isEmpty() ? null : banners);
            data.put("curriculums", curriculums.isEmpty() ? null : curriculums);
            return ok("获取成功", data);
        });
        s.route("getHomeNewsData", r -> {
            List<Map<String, Object>> rows = new ArrayList<>(db.list("news"));
            rows.sort(Comparator.comparing(n -> String.valueOf(n.get("add_time")), Comparator.reverseOrder()));
            int limit = r.num("limit") > 0 ? r.num("limit") : 8;
            int from = Math.min(rows.size(), (Math.max(1, r.num("p")) - 1) * limit);
            List<Map<String, Object>> news = new ArrayList<>();
            for (Map<String, Object> n : rows.subList(from, Math.min(rows.size(), from + limit))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", n.get("id"));
                m.put("title", n.get("title"));
                m.put("browseCount", n.get("dianji"));
                m.put("date", n.get("add_time"));
                m.put("imageUrl", n.get("img"));
                news.add(m);
            }
            if (news.isEmpty()) {
                return fail("暂无资讯");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("news", news);
            return ok("获取成功", data);
        });
    }
}
