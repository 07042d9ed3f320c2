#!/bin/sh
# Compiles the whole tree, whatever build-list.txt says, and writes every error with its file and
# line to app/target/whole-tree/errors.log (see tools/WholeTree.java). Takes several minutes.
cd "$(dirname "$0")/.." && mvn -B -q -Pwhole-tree -DskipTests process-classes "$@"
