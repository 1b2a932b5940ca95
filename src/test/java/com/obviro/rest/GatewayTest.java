/*
 * Starts the webapp of src/main/webapp in an embedded Jetty on a free loopback port, and points it
 * through system properties at a local appserver that answers every call with a JSON echo of what
 * it received. A portal server listens on a second loopback address, using the users of a
 * properties file. Every test goes through send, which adds one fixed auth token. The forwarded
 * helpers then check the echo for method, path, query, token and originating URL and return what
 * the appserver saw, so each test only asserts on bodies and status codes. The servers start once
 * for the class and all tests share them.
 */
package com.obviro.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.Properties;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandIns;

/**
 * Each REST job through the real web.xml in Jetty, with the appserver and portal stand-ins of
 * stubs/server: what the appserver received and what the client got back.
 */
public class GatewayTest {

    /**
     * A default mapper used only to parse responses into trees, independent of the mappers the
     * gateway is configured with.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * The boundary b1 must match the delimiters inside FILE, which is one complete part named file
     * with CRLF line endings and the closing --b1-- delimiter; uploaded expects the appserver to
     * receive exactly this string.
     */
    private static final String MULTIPART = "multipart/form-data; boundary=b1";
    private static final String FILE = "--b1\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.xml\"\r\n"
            + "Content-Type: text/xml\r\n\r\n<inventory/>\r\n--b1--\r\n";

    /**
     * Set once in start and shared by every test; nothing resets them between tests.
     */
    private static HttpServer appserver;
    private static HttpServer portal;
    private static Server jetty;
    /**
     * Includes the /rest prefix, so forwarded can compare Originating-URL against base plus the
     * path without its query.
     */
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 makes the server pick a free port; the real one is read back from getAddress for
        // the property below.
        appserver = StandIns.appserver("127.0.0.1", 0);
        // The gateway finds the appserver through these system properties; the last test changes
        // the port one at runtime, so it depends on the value being read again on later requests.
        System.setProperty("oware.appserver.ip", "127.0.0.1");
        System.setProperty("oware.appserver.port", String.valueOf(appserver.getAddress().getPort()));
        // The portal runs on a second loopback address so it can reuse Jetty's port number without
        // a bind clash.
        System.setProperty("oware.synergy.ip", "127.0.0.2");
        // Jetty binds to loopback only, on a port it chooses itself.
        jetty = new Server(new InetSocketAddress("127.0.0.1", 0));
        // Serves the real web.xml and resources straight from the source tree at the root context.
        jetty.setHandler(new WebAppContext("src/main/webapp", "/"));
        jetty.start();
        // The connector's actual port is only known once start has bound it.
        int port = ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
        base = "http://127.0.0.1:" + port + "/rest";
        // These are the users the portal accepts; internalAuthenticationAsksThePortal passes or
        // fails on their passwords.
        Properties users = new Properties();
        try (InputStream in = new FileInputStream("stubs/portal-users.properties")) {
            users.load(in);
        }
        // The gateway calls the portal on the port the request came in on.
        portal = StandIns.portal("127.0.0.2", port, users);
    }

    /**
     * Jetty stops before the servers it calls; stop(0) closes each HTTP server without waiting for
     * exchanges still in progress.
     */
    @AfterClass
    public static void stop() throws Exception {
        jetty.stop();
        appserver.stop(0);
        portal.stop(0);
    }

    /**
     * Every request carries the same X-Auth-Token. A null body is sent as an empty body, and
     * Content-Type is set only when one is given, so GETs and body-less PUTs go out without that
     * header.
     */
    private static HttpResponse<String> send(String method, String path, String contentType, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path)).header("X-Auth-Token", "token-1")
                .method(method, body == null ? BodyPublishers.noBody() : BodyPublishers.ofString(body));
        return CLIENT.send(contentType == null ? request.build() : request.header("Content-Type", contentType).build(),
                BodyHandlers.ofString());
    }

    /**
     * Sends a call and checks that the appserver received the same method, path, query and headers.
     *
     * @return the appserver's echo of what it received
     */
    private static JsonNode forwarded(String method, String path, String contentType, String body) throws Exception {
        HttpResponse<String> response = send(method, path, contentType, body);
        // The response body is the assertion message, so a failed status shows what the gateway
        // answered.
        assertEquals(response.body(), 200, response.statusCode());
        JsonNode echo = MAPPER.readTree(response.body());
        // Splits off the query if there is one; for example /job/j1?level=2 gives /job/j1 and
        // level=2, while /job/j1 gives only one element.
        String[] pathAndQuery = path.split("\\?");
        assertEquals(method, echo.get("method").asText());
        // The appserver must see the same path with the /rest prefix kept.
        assertEquals("/rest" + pathAndQuery[0], echo.get("path").asText());
        // textValue gives null for a JSON null, which is what a path without a query expects the
        // echo to report.
        assertEquals(pathAndQuery.length > 1 ? pathAndQuery[1] : null, echo.get("query").textValue());
        assertEquals("token-1", echo.get("X-Auth-Token").asText());
        // The originating URL is the full client-facing URL, without the query string.
        assertEquals(base + pathAndQuery[0], echo.get("Originating-URL").asText());
        return echo;
    }

    /**
     * @return what the appserver received as body, as JSON; null for none
     */
    private static JsonNode forwarded(String method, String path, String json) throws Exception {
        // A JSON body goes out as application/json and a missing body goes out with no
        // Content-Type; the echo holds what arrived as plain text.
        String received = forwarded(method, path, json == null ? null : "application/json", json).get("body").asText();
        // An empty echoed body becomes null, which forwardedWithoutBody asserts; any other body is
        // parsed so tests can check its fields.
        return received.isEmpty() ? null : MAPPER.readTree(received);
    }

    private static void uploaded(String path) throws Exception {
        JsonNode echo = forwarded("POST", path, MULTIPART, FILE);
        assertEquals(FILE, echo.get("body").asText());
        // The regex allows an optional space before boundary, so the header may be rewritten, but
        // the boundary b1 must survive or the unchanged body could no longer be split into parts.
        assertTrue(echo.get("Content-Type").asText(), echo.get("Content-Type").asText().matches("multipart/form-data; ?boundary=b1"));
    }

    /**
     * Sends each path in turn without a body and requires an empty body at the appserver; the path
     * is used as the failure message.
     */
    private static void forwardedWithoutBody(String method, String... paths) throws Exception {
        for (String path : paths) {
            assertEquals(path, null, forwarded(method, path, null));
        }
    }

    @Test
    public void authTokenIsRequestedOnlyWithUsernameAndPassword() throws Exception {
        JsonNode credentials = forwarded("POST", "/auth", "{\"username\": \"ann\", \"password\": \"pw\"}");
        assertEquals("ann", credentials.get("username").asText());
        assertEquals("pw", credentials.get("password").asText());

        // A body without a password is refused with 401, and the reply must not mention
        // X-Auth-Token.
        HttpResponse<String> refused = send("POST", "/auth", "application/json", "{\"username\": \"ann\"}");
        assertEquals(401, refused.statusCode());
        assertFalse(refused.body().contains("X-Auth-Token"));
    }

    @Test
    public void internalAuthenticationAsksThePortal() throws Exception {
        // Only the portal's users file decides these: the matching password gives 200, a wrong or
        // missing one gives 401.
        assertEquals(200, send("POST", "/auth/internal", "application/json",
                "{\"username\": \"admin\", \"password\": \"admin-secret\"}").statusCode());
        assertEquals(401, send("POST", "/auth/internal", "application/json",
                "{\"username\": \"admin\", \"password\": \"wrong\"}").statusCode());
        assertEquals(401, send("POST", "/auth/internal", "application/json", "{\"username\": \"admin\"}").statusCode());
    }

    @Test
    public void auditRecordsAreQueried() throws Exception {
        // Query strings and ids in the path must pass through unchanged.
        forwardedWithoutBody("GET", "/audit?subject=s1&start=2015-03-04", "/audit/s1");
    }

    @Test
    public void inventoryIsReadAndDeleted() throws Exception {
        forwardedWithoutBody("GET", "/inventory/types?category=net", "/inventory/types/Router/attributes",
                "/inventory/Router", "/inventory/Router/r1");
        forwardedWithoutBody("DELETE", "/inventory/Router/r1");
    }

    @Test
    public void inventoryFilterIsBoundAndForwarded() throws Exception {
        // The filter's known fields must arrive intact while the unknown property is dropped,
        // unlike the map-based test bodies, which keep everything.
        JsonNode filter = forwarded("POST", "/inventory/filter", "{\"entity_type\": \"Router\", \"concatenator\": \"OR\","
                + " \"attribute_criteria\": [{\"attr_name\": \"name\", \"attr_value\": \"r1\", \"comparator\": \"EQUAL\"}],"
                + " \"max_results\": 5, \"unknown\": 1}");
        assertEquals("Router", filter.get("entity_type").asText());
        assertEquals("OR", filter.get("concatenator").asText());
        assertEquals("EQUAL", filter.get("attribute_criteria").get(0).get("comparator").asText());
        assertEquals(5, filter.get("max_results").asInt());
        assertFalse(filter.has("unknown"));
    }

    @Test
    public void inventoryImportTakesAKnownImportType() throws Exception {
        uploaded("/inventory/IMPORT_AUTH/import");
        // An import type the gateway does not know gives 404 instead of being forwarded.
        assertEquals(404, send("POST", "/inventory/IMPORT_NONE/import", MULTIPART, FILE).statusCode());
    }

    @Test
    public void entityDefinitionsAreManaged() throws Exception {
        forwardedWithoutBody("GET", "/entitydefs?name=Router", "/entitydefs/d1");
        forwardedWithoutBody("DELETE", "/entitydefs/d1");
        String definition = "{\"name\": \"Router\", \"summary_mask\": \"m\", \"published\": true}";
        // POST and PUT must forward the same definition content.
        for (String[] call : new String[][] { { "POST", "/entitydefs" }, { "PUT", "/entitydefs/d1" } }) {
            JsonNode received = forwarded(call[0], call[1], definition);
            assertEquals("Router", received.get("name").asText());
            assertEquals("m", received.get("summary_mask").asText());
            assertTrue(received.get("published").asBoolean());
        }
    }

    @Test
    public void jobsAreQueried() throws Exception {
        forwardedWithoutBody("GET", "/job?status=RUNNING", "/job/j1?level=2", "/job/j1/details");
    }

    @Test
    public void configFileIsImported() throws Exception {
        // The label query must survive a multipart upload as well.
        uploaded("/configmanagement/file/import/c1?label=nightly");
    }

    @Test
    public void schedulesAreReadUpdatedEnabledAndDisabled() throws Exception {
        forwardedWithoutBody("GET", "/schedule?frequency=DAILY", "/schedule/s1");
        // Update, enable and disable all take the same schedule_item body and must forward it
        // intact.
        for (String path : new String[] { "/schedule/s1", "/schedule/s1/enable", "/schedule/s1/disable" }) {
            JsonNode item = forwarded("PUT", path, "{\"schedule_item\": {\"oid\": \"s1\", \"frequency\": \"DAILY\"}}")
                    .get("schedule_item");
            assertEquals("s1", item.get("oid").asText());
            assertEquals("DAILY", item.get("frequency").asText());
        }
    }

    @Test
    public void actionDefinitionsAreRead() throws Exception {
        forwardedWithoutBody("GET", "/actiondefs?family=f", "/actiondefs/a1", "/actiondefs/a1/sample-action");
    }

    @Test
    public void actionsAreManagedAndExecuted() throws Exception {
        forwardedWithoutBody("GET", "/actions", "/actions/a1");
        forwardedWithoutBody("DELETE", "/actions/a1");
        String action = "{\"action\": {\"name\": \"ping\", \"definition_oid\": \"d1\"}}";
        // Create, update and execute-without-id all forward the action body as sent.
        for (String[] call : new String[][] { { "POST", "/actions" }, { "PUT", "/actions/a1" }, { "PUT", "/actions/execute" } }) {
            assertEquals("d1", forwarded(call[0], call[1], action).get("action").get("definition_oid").asText());
        }
        // Executing by id sends a new, empty action.
        assertFalse(forwarded("PUT", "/actions/a1/execute", null).get("action").has("name"));
    }

    @Test
    public void customersAreManaged() throws Exception {
        forwardedWithoutBody("GET", "/customers?name=acme", "/customers/c1", "/customers/c1/workorders", "/customers/c1/services");
        forwardedWithoutBody("DELETE", "/customers/c1");
        for (String method : new String[] { "POST", "PUT" }) {
            JsonNode customer = forwarded(method, "/customers",
                    "{\"customer\": {\"name\": \"acme\", \"customer_id\": \"C-1\", \"contact\": {\"first_name\": \"Ann\"}}}")
                    .get("customer");
            assertEquals("C-1", customer.get("customer_id").asText());
            assertEquals("Ann", customer.get("contact").get("first_name").asText());
        }
    }

    @Test
    public void servicesAreReadDeletedAndOperated() throws Exception {
        forwardedWithoutBody("GET", "/services/s1", "/services/s1/details");
        forwardedWithoutBody("DELETE", "/services/s1");
        for (String operation : new String[] { "clean", "deploy", "undeploy", "preview-deploy", "preview-undeploy",
                "resume", "suspend", "add-monitor", "remove-monitor" }) {
            // These operations are sent without a body, yet the appserver receives an empty JSON
            // object and not nothing, unlike forwardedWithoutBody, which expects null.
            assertEquals(MAPPER.createObjectNode(), forwarded("PUT", "/services/s1/" + operation, null));
        }
    }

    @Test
    public void workOrdersAreManagedAndActedOn() throws Exception {
        forwardedWithoutBody("GET", "/workorders?ticketnumber=T-7", "/workorders/42", "/workorders/42/details");
        forwardedWithoutBody("DELETE", "/workorders/42");
        JsonNode order = forwarded("POST", "/workorders",
                "{\"workorder\": {\"name\": \"wo1\", \"ticket_number\": \"T-7\", \"unknown\": 1}}").get("workorder");
        assertEquals("wo1", order.get("name").asText());
        assertEquals("T-7", order.get("ticket_number").asText());
        assertFalse(order.has("unknown"));
        for (String action : new String[] { "services/deploy", "services/undeploy", "services/delete", "submit" }) {
            // These actions are sent without a body, yet the appserver receives a workorder whose
            // oid is the id from the path, 42.
            assertEquals("42", forwarded("PUT", "/workorders/42/" + action, null).get("workorder").get("oid").asText());
        }
        forwardedWithoutBody("GET", "/workorders/42/services", "/workorders/42/suborders");
    }

    @Test
    public void workOrderDefinitionsAreRead() throws Exception {
        forwardedWithoutBody("GET", "/workorderdefs?category=c", "/workorderdefs/d1", "/workorderdefs/d1/sample-order");
    }

    @Test
    public void studioWorkOrderDefinitionsAreManagedWithRules() throws Exception {
        forwardedWithoutBody("GET", "/studio/work-order-definitions?name=n", "/studio/work-order-definitions/d1");
        // Rules of two types in one list must each keep their own type-specific fields.
        String definition = "{\"order_definition\": {\"name\": \"od\", \"order_type\": \"CREATE\", \"rules\": ["
                + "{\"type\": \"MANDATORY\", \"affected_attributes\": [\"a\"]}, {\"type\": \"POOL\", \"pool_type\": \"vlan\"}]}}";
        for (String[] call : new String[][] { { "POST", "/studio/work-order-definitions" }, { "PUT", "/studio/work-order-definitions/d1" } }) {
            JsonNode received = forwarded(call[0], call[1], definition).get("order_definition");
            assertEquals("CREATE", received.get("order_type").asText());
            assertEquals("a", received.get("rules").get(0).get("affected_attributes").get(0).asText());
            assertEquals("vlan", received.get("rules").get(1).get("pool_type").asText());
        }
    }

    @Test
    public void studioServiceDefinitionsAreManaged() throws Exception {
        forwardedWithoutBody("GET", "/studio/service-definitions?family=f", "/studio/service-definitions/d1");
        // Every nested list of the definition (properties, operations, memberships and rules) must
        // survive the round trip.
        String definition = "{\"service_definition\": {\"name\": \"vpn\", \"abstract\": true, \"properties\": [\"CREATE_SUPPORTED\"],"
                + " \"operations\": [{\"name\": \"create\", \"operation_type\": \"CREATE\"}],"
                + " \"memberships\": [{\"member_definition_oid\": \"m1\"}], \"rules\": [{\"type\": \"NULL_ON_COPY\"}]}}";
        for (String[] call : new String[][] { { "POST", "/studio/service-definitions" }, { "PUT", "/studio/service-definitions/d1" } }) {
            JsonNode received = forwarded(call[0], call[1], definition).get("service_definition");
            assertTrue(received.get("abstract").asBoolean());
            assertEquals("CREATE_SUPPORTED", received.get("properties").get(0).asText());
            assertEquals("CREATE", received.get("operations").get(0).get("operation_type").asText());
            assertEquals("m1", received.get("memberships").get(0).get("member_definition_oid").asText());
            assertEquals("NULL_ON_COPY", received.get("rules").get(0).get("type").asText());
        }
    }

    @Test
    public void snmpNotificationIsForwarded() throws Exception {
        // The binding's data must arrive inside its variableBindings array.
        JsonNode notification = forwarded("POST", "/eventmgmt/notification", "{\"notification\": {\"notificationTypeOID\": \"1.3.6\","
                + " \"variableBindings\": [{\"oid\": \"1.3.6.1\", \"data\": \"up\", \"type\": 4}]}}").get("notification");
        assertEquals("1.3.6", notification.get("notificationTypeOID").asText());
        assertEquals("up", notification.get("variableBindings").get(0).get("data").asText());
    }

    @Test
    public void performancePollingResultIsForwardedAsynchronously() throws Exception {
        // Both polling values must arrive, and in the order sent.
        JsonNode result = forwarded("POST", "/performance/notification", "{\"performanceNotification\": {\"target\": \"router-1\","
                + " \"polledTime\": \"2015-03-04\", \"pollingValues\": [{\"attribute\": \"ifInOctets\", \"data\": \"42\", \"type\": 2},"
                + " {\"attribute\": \"ifOutOctets\", \"data\": \"7\", \"type\": 2}]}}").get("performanceNotification");
        assertEquals("router-1", result.get("target").asText());
        assertEquals("42", result.get("pollingValues").get(0).get("data").asText());
        assertEquals("ifOutOctets", result.get("pollingValues").get(1).get("attribute").asText());
    }

    @Test
    public void testResourcesForwardTheirBodies() throws Exception {
        // The body is bound to RolePermImpl and must keep rolename and include.
        JsonNode role = forwarded("PUT", "/test/modifyRolePermissions", "{\"rolename\": \"ops\", \"permissions\": \"p\", \"include\": true}");
        assertEquals("ops", role.get("rolename").asText());
        assertTrue(role.get("include").asBoolean());
        // varbind_data is sent as a single object but arrives as an array, so the check reads
        // element 0.
        JsonNode event = forwarded("POST", "/test/publishEvent",
                "{\"notification\": {\"notification_oid\": \"n1\", \"varbind_data\": {\"snmp_oid\": \"1.3\", \"value\": \"v\"}}}");
        assertEquals("1.3", event.get("notification").get("varbind_data").get(0).get("snmp_oid").asText());
        String settings = "{\"address\": \"10.0.0.1\", \"port\": 161}";
        // The map-based bodies come back equal to what was sent, including the numeric port.
        assertEquals(MAPPER.readTree(settings), forwarded("POST", "/test/createOrUpdateManagementInterface", settings));
        assertEquals(MAPPER.readTree(settings), forwarded("PUT", "/test/SMTPSettings", settings));
        // An empty PUT to SMTPSettings still forwards an empty JSON object.
        assertEquals(MAPPER.createObjectNode(), forwarded("PUT", "/test/SMTPSettings", null));
        forwardedWithoutBody("GET", "/test/SMTPSettings");
    }

    @Test
    public void apiDescriptionListsThePaths() throws Exception {
        // The API description is served by the gateway itself, not forwarded, so it is read with
        // send rather than forwarded.
        HttpResponse<String> response = send("GET", "/swagger.json", null, null);
        assertEquals(200, response.statusCode());
        JsonNode api = MAPPER.readTree(response.body());
        assertEquals("Redcell REST API", api.get("info").get("title").asText());
        assertEquals("7.2", api.get("info").get("version").asText());
        assertEquals("/rest", api.get("basePath").asText());
        // Paths are listed relative to basePath, with path parameters in braces.
        assertTrue(api.get("paths").has("/workorders/{id}/submit"));
        assertTrue(api.get("paths").get("/auth").has("post"));
        // Written by Swagger's own mapper, which leaves out the models' internal properties.
        assertFalse(response.body().contains("responsesObject"));
    }

    @Test
    public void anUnreachableAppserverGives503AndOtherFailures500() throws Exception {
        // Kept so finally can restore it for the tests that run after this one against the same
        // Jetty.
        String port = System.getProperty("oware.appserver.port");
        // Binding port 0 and closing the socket at once gives a loopback port that nothing listens
        // on for a short while.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("oware.appserver.port", String.valueOf(closed.getLocalPort()));
        }
        try {
            // A refused connection to the appserver gives 503.
            assertEquals(503, send("GET", "/job", null, null).statusCode());
            // A port that is not a number fails in another way and gives 500.
            System.setProperty("oware.appserver.port", "no-port");
            assertEquals(500, send("GET", "/job", null, null).statusCode());
        } finally {
            // Restored even when an assertion fails, or later tests would call the wrong port.
            System.setProperty("oware.appserver.port", port);
        }
    }
}
