/*
 * Exercises the API client against an in-process BackEnd that starts before each test, with the
 * client's base path pointed at the port it reports. The scheduled-task test takes the first
 * listed task through close, open, two manual runs, a cron update and deletion, and checks each
 * effect through a fresh listing via find(). The update-check test compares the GET and POST forms
 * of the same call. errorPaths covers a missing required argument and an asynchronous call made
 * after the server has stopped.
 */
package cn.evlenia.api;

import backend.BackEnd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** The library's scheduled-task and update-check calls against the back end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private BackEnd backEnd;
    private ApiClient client;

    @Before
    public void start() throws Exception {
        // Port 0 is passed here; the port actually used is read back through port() on the next
        // lines.
        backEnd = new BackEnd().start(0);
        client = new ApiClient();
        client.setBasePath("http://localhost:" + backEnd.port());
    }

    @After
    public void stop() {
        backEnd.stop();
    }

    @Test
    public void scheduledTasks() throws Exception {
        ScheduledControllerApi api = new ScheduledControllerApi(client);
        List<TaskScheduled> tasks = api.listUsingPOST().getData().getRecords();
        assertFalse(tasks.isEmpty());
        TaskScheduled task = tasks.get(0);
        String group = task.getTaskGroup(), name = task.getTaskName();

        assertEquals(200, (int) api.closeUsingPOST(null, group, name).getHttpCode());
        // The listing is fetched again after each change, so the assertion checks what the server
        // stored rather than the local copy in task.
        assertFalse(find(api, name).getEnable());
        api.openUsingPOST(null, group, name);
        assertTrue(find(api, name).getEnable());

        api.execUsingPOST(group, name);
        api.execUsingPOST(group, name);
        // Two exec calls must leave exactly two fire-log records on page 1, and the first of them
        // names this task.
        List<TaskFireLog> log = api.getFireLogUsingPOST(1, group, name).getData().getRecords();
        assertEquals(2, log.size());
        assertEquals(name, log.get(0).getTaskName());

        task.setCron("0 0 3 * * ?");
        assertEquals("0 0 3 * * ?", api.updateTaskUsingPOST(task).getData().getCron());
        assertEquals("0 0 3 * * ?", find(api, name).getCron());

        // After deletion, find returns null and reopening the task answers 400, but the two
        // fire-log records stay queryable.
        api.deleteUsingPOST(group, name);
        assertNull(find(api, name));
        assertEquals(400, (int) api.openUsingPOST(null, group, name).getHttpCode());
        assertEquals(2, api.getFireLogUsingPOST(1, group, name).getData().getRecords().size());
    }

    /**
     * Matches only by task name across one listing; returns null when no record has that name.
     */
    private static TaskScheduled find(ScheduledControllerApi api, String name) throws ApiException {
        for (TaskScheduled t : api.listUsingPOST().getData().getRecords()) {
            if (name.equals(t.getTaskName())) return t;
        }
        return null;
    }

    @Test
    public void updateCheck() throws Exception {
        SysUpdateControllerApi api = new SysUpdateControllerApi(client);
        SysUpdate get = api.updateUsingGET("hmo_android").getData();
        SysUpdate post = api.updateUsingPOST("hmo_android").getData();
        // Both HTTP forms of the update check must agree on the version code.
        assertEquals(get.getVersionCode(), post.getVersionCode());
        assertEquals(2, (int) get.getVersionCode());
        assertNotNull(get.getDownloadUrl());
        // An unknown app name answers 400 with no data rather than throwing.
        BaseResponseModelOfSysUpdate unknown = api.updateUsingGET("no_such_app");
        assertEquals(400, (int) unknown.getHttpCode());
        assertNull(unknown.getData());
    }

    @Test
    public void errorPaths() throws Exception {
        ScheduledControllerApi api = new ScheduledControllerApi(client);
        try {
            // A null pageNum is refused with an ApiException whose message names the parameter.
            api.getFireLogUsingPOST(null, "g", "t");
            fail("a missing required parameter must throw");
        } catch (ApiException expected) {
            assertTrue(expected.getMessage().contains("pageNum"));
        }

        // Stops the server first, so the asynchronous list call below can only fail.
        backEnd.stop();
        final CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous callback hand the exception back to the test
        // thread.
        final ApiException[] failure = new ApiException[1];
        api.listUsingPOSTAsync(new DefaultApiCallback<BaseResponseModelOfPageOfTaskScheduled>() {
            @Override
            public void onSuccess(BaseResponseModelOfPageOfTaskScheduled result, int statusCode, Map<String, List<String>> responseHeaders) {
                done.countDown();
            }

            @Override
            public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                super.onFailure(e, statusCode, responseHeaders);
                failure[0] = e;
                done.countDown();
            }
        });
        // The latch is counted down on success or failure; the 10-second bound keeps a lost
        // callback from hanging the test, and the next assertion tells the two outcomes apart.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull("a call that cannot reach the server reaches onFailure", failure[0]);
    }
}
