// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Image-text articles (announcements) the home page links to.
 */
public class ArticleOperations {

    private final ServerState state;

    private ArticleOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        ArticleOperations operations = new ArticleOperations(state);
        server.path(HomeOperations.CUSTOM_BASE + "newIndexTemplate/queryImageTextContent", operations::imageText);
    }

    /**
     * id, companyId (the supplier company). Answers NoticeDetailsBean: indexPlateEntity, the
     * article's title and HTML (URL-encoded, as the app decodes it), or none when the company has no such article.
     */
    private Object imageText(Request request) {
        synchronized (state) {
            ServerState.ImageText article = state.imageText(request.longParam("id"), request.longParam("companyId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            if (article != null) {
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("id", article.id);
                entity.put("title", article.title);
                entity.put("detailedContent", URLEncoder.encode(article.detailedContent, StandardCharsets.UTF_8));
                reply.put("indexPlateEntity", entity);
            }
            return reply;
        }
    }
}
