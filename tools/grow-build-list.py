#!/usr/bin/env python3
"""Finds the files that can join the build list: those that the whole-tree log shows free of errors,
compiled together with the list, dropping every file that fails, until the set compiles.
Usage: python3 tools/grow-build-list.py [ERRORS_LOG]   (default app/target/whole-tree/errors.log)
Prints the new paths (relative to src/main/java), ready to append to build-list.txt."""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src/main/java')
log = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'app/target/whole-tree/errors.log')
work = os.path.join(root, 'app/target/grow')
listed = [l.strip() for l in open(os.path.join(root, 'build-list.txt')) if l.strip() and not l.startswith('#')]
failing = {l.split(':')[0][len('src/main/java/'):] for l in open(log) if l.startswith('src/main/java/')}
files = [os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs
         if f.endswith(('.kt', '.java')) and f != 'R.java' and not f.startswith('R$')]
candidates = sorted(set(listed) | {f for f in files if f not in failing})
os.makedirs(work, exist_ok=True)
for attempt in range(20):
    with open(os.path.join(work, 'list.txt'), 'w') as out:
        out.write('\n'.join(candidates) + '\n')
    run = subprocess.run(['mvn', '-B', '-o', '-Dapp.target=' + os.path.join(work, 'target'),
                          '-Dbuild.list=' + os.path.join(work, 'list.txt'), 'compile'],
                         cwd=root, capture_output=True, text=True)
    bad = set(re.findall(r'build-src/([^\s:]+\.(?:kt|java))', run.stdout + run.stderr))
    print(f'# attempt {attempt}: {len(candidates)} files, errors in {len(bad)}', file=sys.stderr)
    if run.returncode == 0:
        break
    if not bad and 'Internal Kotlin compilation error' not in run.stdout:
        sys.exit('the compile failed without naming a file: see ' + work)
    candidates = [f for f in candidates if f not in bad]
else:
    sys.exit('no compiling set found')
print('\n'.join(f for f in candidates if f not in set(listed)))
