#!/bin/sh
mvn -q jetty:run &
pid=$!
trap 'kill $pid; wait $pid' EXIT
url=http://localhost:8080/SampleServlet
for i in $(seq 300); do out=$(curl -sf $url?num=3) && break; sleep 1; done
echo "$out" | grep '<p>got connections: 3' && curl -s $url?num=40 | grep 'pool is full'
