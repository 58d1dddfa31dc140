#!/usr/bin/env python3
"""Stand-in for the servers the app calls, on 127.0.0.1: the status site's settings JSON and video
resolver, the YouTube Data API's playlistItems, and FCM's HTTP send endpoint (it prints each push
and delivers it to no device). Answers from the files in data/ beside it; video_url and thumbnail
URLs point back at this server, which holds no media, so they answer 404.
Usage: python3 stubs/server.py [port]"""
import itertools
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlparse

DATA = Path(__file__).parent / "data"
SETTINGS = json.loads((DATA / "settings.json").read_text())
PLAYLISTS = json.loads((DATA / "playlists.json").read_text())
VIDEOS = {video["videoId"]: video for videos in PLAYLISTS.values() for video in videos}
message_ids = itertools.count(1)


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        query = {key: values[0] for key, values in parse_qs(url.query).items()}
        here = "http://" + self.headers["Host"]
        if url.path == "/videostatus/json/romanticvideostatus.json":
            return self.answer(200, SETTINGS)
        if url.path == "/videostatus/api.php":
            link = query.get("link", "")
            video = VIDEOS.get(link[len("https://youtu.be/"):]) if link.startswith("https://youtu.be/") else None
            if video is None or "channel" not in video:  # unknown, private or deleted: nothing to play
                return self.answer(200, {"title": "", "channel": "", "view_count": 0})
            return self.answer(200, {"title": video["title"], "channel": video["channel"],
                                     "view_count": video["view_count"],
                                     "video_url": f"{here}/media/{video['videoId']}.mp4"})
        if url.path == "/youtube/v3/playlistItems":
            videos = PLAYLISTS.get(query.get("playlistId"))
            if videos is None:
                return self.answer(404, {"error": {"code": 404, "message": "The playlist cannot be found."}})
            try:
                size = min(max(int(query.get("maxResults", 5)), 0), 50)
                start = int(query.get("pageToken", "PT0")[2:])
            except ValueError:
                return self.answer(400, {"error": {"code": 400, "message": "Invalid value."}})
            body = {"kind": "youtube#playlistItemListResponse",
                    "items": [playlist_item(video, here) for video in videos[start:start + size]],
                    "pageInfo": {"totalResults": len(videos), "resultsPerPage": size}}
            if start + size < len(videos):
                body["nextPageToken"] = f"PT{start + size}"
            return self.answer(200, body)
        self.answer(404, {"error": "not found"})

    def do_POST(self):
        if urlparse(self.path).path != "/fcm/send":
            return self.answer(404, {"error": "not found"})
        try:
            push = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
        except ValueError:
            push = None
        if not (isinstance(push, dict) and str(push.get("to", "")).startswith("/topics/")
                and isinstance(push.get("data"), dict) and push["data"]):
            return self.answer(400, {"error": "InvalidParameters"})
        print("push:", json.dumps(push), flush=True)
        self.answer(200, {"message_id": next(message_ids)})


def playlist_item(video, here):
    """A video as YouTube lists it in a playlist; private and deleted ones come without thumbnails."""
    thumbnails = {"high": {"url": f"{here}/vi/{video['videoId']}/hqdefault.jpg"}} if "channel" in video else {}
    return {"kind": "youtube#playlistItem",
            "snippet": {"title": video["title"], "thumbnails": thumbnails,
                        "resourceId": {"kind": "youtube#video", "videoId": video["videoId"]}}}


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    print(f"stand-in server on http://127.0.0.1:{port}", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
