// Part of the backend replacement (see Backend.java): resources, Q&A, videos, OSS credentials and upload rules.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class FindApi {

    static class Cat {
        int id;
        String name;
    }

    /** An answer to a question or a comment on a video. */
    static class Comment {
        long memberId;
        String content;
        String createDate;
    }

    static class Resource {
        int id;
        long memberId;
        int category;
        String content;
        String image;
        String createDate;
    }

    static class Question {
        int questionId;
        long memberId;
        int category;
        String title;
        String content;
        String image;
        String createDate;
        List<Comment> answers = new ArrayList<>();
    }

    /** status 0 pending, 1 published, 2 rejected; feeType 0 free, 1 charged */
    static class Video {
        int videoId;
        long memberId;
        int category;
        String title;
        String description;
        String image;
        String video;
        int duration;
        String createDate;
        int status;
        double fee;
        int feeType;
        List<Comment> comments = new ArrayList<>();
    }

    /** A video a user watched, last at date. */
    static class Watch {
        long memberId;
        int videoId;
        String date;
    }

    // the seed's "find" object; lists newest first
    List<Cat> resourceCats;
    List<Cat> questionCats;
    List<Cat> videoCats;
    List<Resource> resources;
    List<Question> questions;
    List<Video> videos;
    List<Watch> history;
    Map<String, String> config;
    String bucket;
    private transient Store mStore;

    static FindApi register(Backend backend, JsonObject seed) {
        final FindApi find = new Gson().fromJson(seed.get("find"), FindApi.class);
        final Store store = backend.store;
        find.mStore = store;
        backend.on("/api/resource/cat/list", call -> find.resourceCats);
        backend.on("/api/question/cat/list", call -> find.questionCats);
        backend.on("/api/video/cat/list", call -> find.videoCats);
        backend.on("/config", call -> find.config);

        backend.on("/api/resource/list", call -> {
            int category = call.intParam("category");
            List<Object> list = new ArrayList<>();
            for (Resource resource : find.resources) {
                if ((category == 0 || resource.category == category) && resource.content.contains(call.param("search"))) {
                    Store.User user = store.userById(resource.memberId);
                    Map<String, Object> bean = member(store, resource.memberId);
                    bean.put("memberLocation", user.city);
                    bean.put("memberPhone", user.phone);
                    bean.put("memberCertify", user.certify);
                    bean.put("content", resource.content);
                    bean.put("image", resource.image);
                    bean.put("createDate", resource.createDate);
                    bean.put("url", "/share/resource?id=" + resource.id);
                    list.add(bean);
                }
            }
            return MallApi.page(list, call);
        });
        backend.on("/api/resource/submit", call -> {
            Resource resource = new Resource();
            resource.memberId = certified(call).id;
            resource.category = category(find.resourceCats, call);
            resource.content = required(call, "content", "请输入资源内容");
            resource.image = images(call);
            resource.createDate = now();
            resource.id = find.resources.size() + 1;
            find.resources.add(0, resource);
            return null;
        });

        backend.on("/api/question/list", call -> {
            long mine = "0".equals(call.param("type")) ? call.user().id : 0;
            int category = call.intParam("category");
            String search = call.param("search");
            List<Object> list = new ArrayList<>();
            for (Question question : find.questions) {
                if ((mine == 0 || question.memberId == mine) && (category == 0 || question.category == category)
                        && (question.title.contains(search) || question.content.contains(search))) {
                    Map<String, Object> bean = member(store, question.memberId);
                    bean.put("questionId", question.questionId);
                    bean.put("title", question.title);
                    bean.put("content", question.content);
                    bean.put("image", question.image);
                    bean.put("createDate", question.createDate);
                    bean.put("commentCount", question.answers.size());
                    bean.put("url", "/share/question?id=" + question.questionId);
                    list.add(bean);
                }
            }
            return MallApi.page(list, call);
        });
        backend.on("/api/question/submit", call -> {
            Question question = new Question();
            question.memberId = call.user().id;
            question.category = category(find.questionCats, call);
            question.title = required(call, "title", "请输入问题标题");
            question.content = required(call, "content", "请输入问题内容");
            question.image = images(call);
            question.createDate = now();
            question.questionId = find.questions.size() + 1;
            find.questions.add(0, question);
            return null;
        });
        backend.on("/api/question/comment/list", call -> comments(store, call, question(find, call).answers));
        backend.on("/api/question/comment/submit", call -> {
            comment(call, question(find, call).answers, "请输入回答内容");
            return null;
        });

        backend.on("/api/video/list", call -> {
            String type = call.param("type");
            List<Object> list = new ArrayList<>();
            if ("2".equals(type)) {
                long me = call.user().id;
                for (Watch watch : find.history) {
                    if (watch.memberId == me) {
                        list.add(videoBean(store, video(find, watch.videoId), watch.date));
                    }
                }
            } else {
                long mine = "0".equals(type) ? call.user().id : 0;
                int category = call.intParam("category");
                String search = call.param("search");
                for (Video video : find.videos) {
                    if ((mine == 0 ? video.status == 1 : video.memberId == mine) && (category == 0 || video.category == category)
                            && (video.title.contains(search) || video.description.contains(search))) {
                        list.add(videoBean(store, video, video.createDate));
                    }
                }
            }
            return MallApi.page(list, call);
        });
        backend.on("/api/video/detail", call -> {
            Video video = video(find, call.intParam("videoId"));
            if (video == null || video.status != 1 && store.userByToken(call.param("token")) != store.userById(video.memberId)) {
                throw new Backend.Refused("视频不存在");
            }
            return videoBean(store, video, video.createDate);
        });
        backend.on("/api/video/history/save", call -> {
            long me = call.user().id;
            int videoId = published(find, call).videoId;
            forget(find.history, me, Arrays.asList(videoId + ""));
            Watch watch = new Watch();
            watch.memberId = me;
            watch.videoId = videoId;
            watch.date = now();
            find.history.add(0, watch);
            return null;
        });
        backend.on("/api/video/history/delete", call -> {
            forget(find.history, call.user().id, Arrays.asList(call.param("videoIds").split(",")));
            return null;
        });
        backend.on("/api/video/comment/list", call -> comments(store, call, published(find, call).comments));
        backend.on("/api/video/comment/submit", call -> {
            comment(call, published(find, call).comments, "请输入评论内容");
            return null;
        });
        backend.on("/api/video/submit", call -> {
            Video video = new Video();
            video.memberId = certified(call).id;
            video.category = category(find.videoCats, call);
            video.title = required(call, "title", "请输入视频标题");
            video.description = call.param("description");
            video.video = required(call, "video", "请先上传视频");
            if (!FindOss.holds(video.video)) {
                throw new Backend.Refused("视频未上传成功，请重新上传");
            }
            video.image = call.param("image");
            video.duration = call.intParam("duration");
            video.fee = Double.parseDouble("0" + call.param("fee"));
            video.feeType = call.intParam("feeType");
            if (video.feeType == 1 && video.fee <= 0) {
                throw new Backend.Refused("请输入收费金额");
            }
            video.createDate = now();
            for (Video other : find.videos) {
                video.videoId = Math.max(video.videoId, other.videoId);
            }
            video.videoId++;
            find.videos.add(0, video);
            return null;
        });
        backend.on("/api/video/delete", call -> {
            long me = call.user().id;
            List<String> ids = Arrays.asList(call.param("videoIds").split(","));
            for (String id : ids) {
                Video video = video(find, Integer.parseInt(id));
                if (video == null || video.memberId != me) {
                    throw new Backend.Refused("只能删除自己发布的视频");
                }
                if (video.status == 0) {
                    throw new Backend.Refused("待审核视频不可删除");
                }
            }
            for (Iterator<Video> it = find.videos.iterator(); it.hasNext(); ) {
                if (ids.contains(it.next().videoId + "")) {
                    it.remove();
                }
            }
            for (Store.User user : store.users) {
                forget(find.history, user.id, ids);
            }
            return null;
        });

        // STS credentials for the OSS upload; the OSS replacement takes only objects signed with a token issued here
        backend.on("/oss/token", call -> {
            call.user();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("bucketName", find.bucket);
            bean.put("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
            bean.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            String token = UUID.randomUUID().toString();
            bean.put("securityToken", token);
            FindOss.grant(token);
            return bean;
        });
        return find;
    }

    /** What the video with this title is published at, as the operator reads it: fee and feeType. */
    public Map<String, Object> charge(String title) {
        synchronized (mStore) {
            for (Video video : videos) {
                if (video.title.equals(title)) {
                    return MallApi.bean("fee", video.fee, "feeType", video.feeType);
                }
            }
            return null;
        }
    }

    private static Map<String, Object> member(Store store, long memberId) {
        Store.User user = store.userById(memberId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("memberId", memberId);
        bean.put("memberName", user.username);
        bean.put("memberAvatar", user.file);
        return bean;
    }

    private static Map<String, Object> videoBean(Store store, Video video, String date) {
        Map<String, Object> bean = member(store, video.memberId);
        bean.put("videoId", video.videoId);
        bean.put("title", video.title);
        bean.put("description", video.description);
        bean.put("image", video.image);
        bean.put("video", video.video);
        bean.put("duration", video.duration);
        bean.put("createDate", date);
        bean.put("status", video.status);
        bean.put("commentCount", video.comments.size());
        return bean;
    }

    private static Object comments(Store store, Backend.Call call, List<Comment> comments) {
        List<Object> list = new ArrayList<>();
        for (Comment comment : comments) {
            Map<String, Object> bean = member(store, comment.memberId);
            bean.put("content", comment.content);
            bean.put("createDate", comment.createDate);
            list.add(bean);
        }
        return MallApi.page(list, call);
    }

    private static void comment(Backend.Call call, List<Comment> comments, String empty) {
        Comment comment = new Comment();
        comment.memberId = call.user().id;
        comment.content = required(call, "content", empty);
        comment.createDate = now();
        comments.add(0, comment);
    }

    private static Question question(FindApi find, Backend.Call call) {
        for (Question question : find.questions) {
            if (question.questionId == call.intParam("questionId")) {
                return question;
            }
        }
        throw new Backend.Refused("问题不存在");
    }

    private static Video video(FindApi find, int videoId) {
        for (Video video : find.videos) {
            if (video.videoId == videoId) {
                return video;
            }
        }
        return null;
    }

    private static Video published(FindApi find, Backend.Call call) {
        Video video = video(find, call.intParam("videoId"));
        if (video == null || video.status != 1) {
            throw new Backend.Refused("视频不存在");
        }
        return video;
    }

    /** drops the user's history rows of these videos */
    private static void forget(List<Watch> history, long memberId, List<String> videoIds) {
        for (Iterator<Watch> it = history.iterator(); it.hasNext(); ) {
            Watch watch = it.next();
            if (watch.memberId == memberId && videoIds.contains(watch.videoId + "")) {
                it.remove();
            }
        }
    }

    private static Store.User certified(Backend.Call call) {
        Store.User user = call.user();
        if (user.certify != 1) {
            throw new Backend.Refused("请先实名认证");
        }
        return user;
    }

    private static int category(List<Cat> cats, Backend.Call call) {
        for (Cat cat : cats) {
            if (cat.id == call.intParam("category")) {
                return cat.id;
            }
        }
        throw new Backend.Refused("请选择分类");
    }

    private static String required(Backend.Call call, String key, String empty) {
        String value = call.param(key).trim();
        if (value.isEmpty()) {
            throw new Backend.Refused(empty);
        }
        return value;
    }

    /** the uploaded pictures' paths, "u1,u2," as the app joins them, without the trailing comma */
    private static String images(Backend.Call call) {
        return call.param("image").replaceAll(",$", "");
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date());
    }
}
